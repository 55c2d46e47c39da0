package com.lorrobex.iapronosticsdefootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Splash, first setup and agreement. */
@RunWith(RobolectricTestRunner.class)
public class GirisTest {
    private static SharedPreferences kok() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("KOK", Context.MODE_PRIVATE);
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashOpensAyrimOnFreshInstallAfterItsDelay() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Ayrim.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensAnaOnceKodoIsStored() {
        kok().edit().putString("KODO", "ABC123").commit();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(Ana.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstSetupStoresItsValuesAndOpensAna() {
        Ayrim ayrim = Robolectric.buildActivity(Ayrim.class).setup().get();
        long before = System.currentTimeMillis();
        assertTrue(kok().getAll().isEmpty());
        ayrim.findViewById(R.id.imageView4).performClick();

        String kodo = kok().getString("KODO", "");
        assertTrue(kodo, kodo.matches("[0-9A-Z]{32}[0-9]+"));
        long millis = Long.parseLong(kodo.substring(32));
        assertTrue(millis <= before && millis > before - 60_000);
        assertEquals("1", kok().getString("DIL", null));
        for (int i = 1; i <= 10; i++) {
            assertEquals("0", kok().getString("FLASHID" + i, null));
        }
        assertEquals(Ana.class.getName(), next(ayrim));
        assertTrue(ayrim.isFinishing());
    }

    @Test
    public void agreementOpensAndSetupStays() {
        Ayrim ayrim = Robolectric.buildActivity(Ayrim.class).setup().get();
        ayrim.findViewById(R.id.imageView152).performClick();
        assertEquals(Sozlesme.class.getName(), next(ayrim));
        assertFalse(ayrim.isFinishing());
        assertTrue(kok().getAll().isEmpty());
        Robolectric.buildActivity(Sozlesme.class).setup();
    }
}
