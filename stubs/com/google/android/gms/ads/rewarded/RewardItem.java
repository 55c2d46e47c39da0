package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' reward: what the user earned for watching a rewarded ad.
 */
public interface RewardItem {
    int getAmount();

    String getType();
}
