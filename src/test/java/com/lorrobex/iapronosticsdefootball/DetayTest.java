/*
 * Checks the prediction detail screen Detay, which reads one prediction from KOK under the
 * HDDYUKLE keys, with HUCRE saying which cell's keys to use. ac writes those values the way the
 * list stores them and waits until the countdown text is filled. Every test ends in geri, which
 * presses Back and expects a return to yeniMacBak, so each test also covers that path. The default
 * locale is captured when the test instance is made and restored afterwards, because two tests
 * change it.
 */
package com.lorrobex.iapronosticsdefootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

/** The prediction detail, from the values the list stores. */
@RunWith(RobolectricTestRunner.class)
public class DetayTest {
    /**
     * Taken before any test changes the default, so geri can restore it for later tests in the
     * same JVM.
     */
    private final Locale locale = Locale.getDefault();
    private ActivityController<Detay> kontrol;
    private Detay detay;

    @After
    public void geri() {
        // detay is set only by ac, so every test must call ac first or this line throws a
        // NullPointerException.
        assertTrue(Yardimci.geri(detay));
        assertEquals(yeniMacBak.class.getName(), Yardimci.sonraki(detay));
        assertTrue(detay.isFinishing());
        Locale.setDefault(locale);
    }

    /** Stores one prediction as the list does, kick-off `kalan` seconds from now, and opens it. */
    private void ac(String hucre, long kalan, String olay, String sonuc) throws Exception {
        // Cell 1 uses the bare keys HDDYUKLE1 to HDDYUKLE10; any other cell adds a B suffix, so
        // cell 2 writes HDDYUKLE1B to HDDYUKLE10B.
        String ek = hucre.equals("1") ? "" : "B";
        long suAn = System.currentTimeMillis() / 1000L;
        SharedPreferences.Editor e = Yardimci.kok().edit().putString("HUCRE", hucre);
        // Ten slots in order: current time, id, kick-off in epoch seconds, event code, line,
        // accuracy, odds, result, team A, team B. Kick-off is suAn plus kalan, so 90061 puts it
        // 86400 + 3600 + 60 + 1 seconds ahead and -5 puts it five seconds past.
        String[] degerler = {"" + suAn, "7", "" + (suAn + kalan), olay, "210.5", "87", "1.85", sonuc, "Lyon", "Nice"};
        for (int i = 0; i < degerler.length; i++) {
            e.putString("HDDYUKLE" + (i + 1) + ek, degerler[i]);
        }
        // commit writes synchronously, so the values are in place before Detay is built on the
        // next line.
        e.commit();
        kontrol = Robolectric.buildActivity(Detay.class).setup();
        detay = kontrol.get();
        // textView45 holds either the countdown or the closed text, so non-empty text shows that
        // the first render has run.
        Yardimci.bekle(() -> !Yardimci.yazi(detay, R.id.textView45).isEmpty());
    }

    private int gorunum(int id) {
        return detay.findViewById(id).getVisibility();
    }

    @Test
    public void openBasketballPickShowsItsTextOddsAccuracyAndCountdown() throws Exception {
        ac("1", 90061, "30", "0");
        assertEquals(R.drawable.topbasket50, Yardimci.resim(detay, R.id.imageView48));
        assertEquals(View.VISIBLE, gorunum(R.id.textView43));
        assertEquals(View.INVISIBLE, gorunum(R.id.textView44));
        assertEquals("Lyon - Nice", Yardimci.yazi(detay, R.id.textView46));
        assertEquals("Total 210.5 Under", Yardimci.yazi(detay, R.id.textView47));
        assertEquals(View.GONE, gorunum(R.id.textView51));
        assertEquals("1.85", Yardimci.yazi(detay, R.id.textView48));
        assertEquals("AI Accuracy Rate: %87", Yardimci.yazi(detay, R.id.textView49));
        // 90061 seconds reads as 1 Day(s) 1:01:01. The pattern also accepts 1:01:00 because a
        // second may pass between ac computing the kick-off and the render.
        assertTrue(Yardimci.yazi(detay, R.id.textView45), Yardimci.yazi(detay, R.id.textView45).matches("1 Day\\(s\\) 1:01:0[01]"));
        assertEquals(View.INVISIBLE, gorunum(R.id.textView50));
    }

    @Test
    public void frenchTwoLinePickAfterKickOffShowsAWin() throws Exception {
        Locale.setDefault(Locale.FRANCE);
        // Cell 2 makes Detay read the B keys, and kalan -5 means kick-off has passed, so the
        // closed text and the result views show.
        ac("2", -5, "23", "1");
        assertEquals(R.drawable.topfutbol50, Yardimci.resim(detay, R.id.imageView48));
        assertEquals(View.VISIBLE, gorunum(R.id.textView44));
        assertEquals("Première moitié Lyon Victoires", Yardimci.yazi(detay, R.id.textView47));
        assertEquals(View.VISIBLE, gorunum(R.id.imageView71));
        assertEquals("Fin du match Lyon Victoires", Yardimci.yazi(detay, R.id.textView51));
        assertEquals("Taux de précision de l'IA %87", Yardimci.yazi(detay, R.id.textView49));
        assertEquals("FERMÉ", Yardimci.yazi(detay, R.id.textView45));
        assertEquals(View.VISIBLE, gorunum(R.id.imageView66));
        assertEquals(R.drawable.durum2, Yardimci.resim(detay, R.id.imageView66));
        assertEquals(View.VISIBLE, gorunum(R.id.textView50));
    }

    @Test
    public void englishPickAfterKickOffShowsALoss() throws Exception {
        ac("1", -5, "4", "2");
        assertEquals("Lyon Wins or Draw", Yardimci.yazi(detay, R.id.textView47));
        assertEquals("CLOSED", Yardimci.yazi(detay, R.id.textView45));
        assertEquals(R.drawable.oranalt2, Yardimci.resim(detay, R.id.imageView69));
        assertEquals(View.INVISIBLE, gorunum(R.id.textView50));
    }

    @Test
    public void destroyedScreenPostsNoMoreTicks() throws Exception {
        // Destroying the activity must stop its countdown. After the looper is drained and 1.2
        // seconds have passed, a still-running countdown would have queued a new message and
        // isIdle would be false.
        ac("1", 90061, "1", "0");
        kontrol.destroy();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1200);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
