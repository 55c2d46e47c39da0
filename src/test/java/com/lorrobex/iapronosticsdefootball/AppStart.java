package com.lorrobex.iapronosticsdefootball;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * Starts the app under Robolectric; no test, and `mvn test` does not run it (see README). It
 * launches the manifest's launcher, MainActivity, follows each screen that the app starts, taps
 * the views named in -Dtaps (ids, comma-separated) once a screen starts nothing more, and prints
 * the screen it reached. -Dhttps.proxyHost and -Dhttps.proxyPort send requests to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Deque<String> taps = new ArrayDeque<>();
        String verilen = System.getProperty("taps", "");
        if (!verilen.isEmpty()) {
            taps.addAll(Arrays.asList(verilen.split(",")));
        }
        Activity ekran = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (true) {
            Intent sonraki = null;
            for (long son = System.currentTimeMillis() + 5000; sonraki == null && System.currentTimeMillis() < son; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                sonraki = shadowOf(ekran).getNextStartedActivity();
            }
            if (sonraki != null && sonraki.getComponent() != null) {
                System.out.println("Screen started: " + sonraki.getComponent().getShortClassName());
                ekran = Robolectric.buildActivity(Class.forName(sonraki.getComponent().getClassName())
                        .asSubclass(Activity.class), sonraki).setup().get();
            } else if (sonraki != null) {
                System.out.println("Intent sent: " + sonraki.getAction() + " " + sonraki.getData());
            } else if (!taps.isEmpty()) {
                String id = taps.removeFirst();
                System.out.println("Tap: " + id);
                ekran.findViewById(ekran.getResources().getIdentifier(id, "id", ekran.getPackageName())).performClick();
            } else {
                break;
            }
        }
        System.out.println("Screen reached: " + ekran.getClass().getSimpleName());
    }
}
