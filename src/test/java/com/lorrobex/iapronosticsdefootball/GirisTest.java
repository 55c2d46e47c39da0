/*
 * Covers the launch flow without a server: the MainActivity splash, the Ayrim first-setup screen
 * and the Sozlesme agreement screen. After its delay, the splash opens Ayrim or Ana depending on
 * whether KODO is stored in KOK. Ayrim's setup tap writes KODO, DIL and ten FLASHID flags, then
 * opens Ana. Robolectric resets application state between tests, so each test starts with empty
 * preferences.
 */
package com.lorrobex.iapronosticsdefootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Splash, first setup and agreement. */
@RunWith(RobolectricTestRunner.class)
public class GirisTest {

    @Test
    public void splashOpensAyrimOnFreshInstallAfterItsDelay() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing has started at 1400 ms, but something has by 1500 ms, so the splash delay ends
        // in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(Yardimci.sonraki(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Ayrim.class.getName(), Yardimci.sonraki(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensAnaOnceKodoIsStored() {
        // With KODO stored, the splash goes to Ana instead of Ayrim.
        Yardimci.kok().edit().putString("KODO", "ABC123").commit();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(Ana.class.getName(), Yardimci.sonraki(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstSetupStoresItsValuesAndOpensAna() {
        Ayrim ayrim = Robolectric.buildActivity(Ayrim.class).setup().get();
        long before = System.currentTimeMillis();
        assertTrue(Yardimci.kok().getAll().isEmpty());
        ayrim.findViewById(R.id.imageView4).performClick();

        String kodo = Yardimci.kok().getString("KODO", "");
        // KODO must be 32 digits or capital letters followed only by digits. The test parses that
        // tail as milliseconds and requires it to be at or before 'before' and less than a minute
        // earlier.
        assertTrue(kodo, kodo.matches("[0-9A-Z]{32}[0-9]+"));
        long millis = Long.parseLong(kodo.substring(32));
        assertTrue(millis <= before && millis > before - 60_000);
        assertEquals("1", Yardimci.kok().getString("DIL", null));
        for (int i = 1; i <= 10; i++) {
            // All ten flags FLASHID1 to FLASHID10 must be stored as "0".
            assertEquals("0", Yardimci.kok().getString("FLASHID" + i, null));
        }
        assertEquals(Ana.class.getName(), Yardimci.sonraki(ayrim));
        assertTrue(ayrim.isFinishing());
    }

    @Test
    public void agreementOpensAndSetupStays() {
        Ayrim ayrim = Robolectric.buildActivity(Ayrim.class).setup().get();
        ayrim.findViewById(R.id.imageView152).performClick();
        assertEquals(Sozlesme.class.getName(), Yardimci.sonraki(ayrim));
        // Ayrim stays open under the agreement screen and has stored nothing, so setup can still
        // be done afterwards.
        assertFalse(ayrim.isFinishing());
        assertTrue(Yardimci.kok().getAll().isEmpty());
        // Only checks that Sozlesme can be created without throwing.
        Robolectric.buildActivity(Sozlesme.class).setup();
    }
}
