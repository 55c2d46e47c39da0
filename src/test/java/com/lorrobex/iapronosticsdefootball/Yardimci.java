package com.lorrobex.iapronosticsdefootball;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import backend.TahminServer;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** Test helpers: the backend stand-in on a data file of the tests, waiting for its replies, the app's state. */
final class Yardimci {
    private Yardimci() {
    }

    /** Serves the test resource and sends the app's requests to it through the proxy setting. */
    static TahminServer baslat(String veri) throws Exception {
        TahminServer server = TahminServer.start(Path.of(Yardimci.class.getResource("/" + veri).toURI()), 0);
        proxy(server.port());
        return server;
    }

    static void proxy(int port) {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    static void bekle(BooleanSupplier kosul) throws InterruptedException {
        long son = System.currentTimeMillis() + 10_000;
        while (!kosul.getAsBoolean()) {
            if (System.currentTimeMillis() > son) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static SharedPreferences kok() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("KOK", Context.MODE_PRIVATE);
    }

    /** The class name of the next screen that the activity started, or null. */
    static String sonraki(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String yazi(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The resource that the image view's drawable was made from. */
    static int resim(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Presses Back on the activity; true when it takes the key. */
    static boolean geri(Activity activity) {
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
