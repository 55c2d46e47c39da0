package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity. The real library is an AAR whose classes
 * need resources and R classes that only Android's Gradle build generates; the app calls only
 * Activity's own members through this class.
 */
public class AppCompatActivity extends Activity {
}
