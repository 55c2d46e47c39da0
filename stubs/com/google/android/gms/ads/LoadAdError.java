package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' load error; the stand-in ads never fail to load.
 */
public class LoadAdError {
}
