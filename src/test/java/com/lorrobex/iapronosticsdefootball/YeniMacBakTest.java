/*
 * Tests the predictions list yeniMacBak against a local TahminServer serving liste.txt, whose
 * bakbak3.php reply lists the predictions of the posted category. ac seeds KOK with the category
 * as NISA, its current batch id NNISA, the last-seen batch id QNISA, plus KODO, DIL and three
 * FLASHID flags. It then builds the screen and waits for a chosen text view. The tests expect a
 * rewarded ad, logged under IzleYukle, when NNISA differs from QNISA and none when they match. The
 * shown rows are then stored under HDDYUKLE keys, and tapping a row stores its cell in HUCRE and
 * opens Detay.
 */
package com.lorrobex.iapronosticsdefootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import backend.TahminServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The predictions list against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YeniMacBakTest {
    private TahminServer server;
    private yeniMacBak liste;

    @After
    public void durdur() {
        server.stop();
    }

    /**
     * bekle names the text view to wait on, chosen per test; its text must also be non-empty,
     * since the view can be visible before it is filled.
     */
    private void ac(String nisa, String nnisa, String qnisa, int bekle) throws Exception {
        Yardimci.kok().edit().putString("NISA", nisa).putString("NNISA" + nisa, nnisa).putString("QNISA" + nisa, qnisa)
                .putString("KODO", "K").putString("DIL", "1").putString("FLASHID1", "0").putString("FLASHID3", "0")
                .putString("FLASHID7", "0").commit();
        server = Yardimci.baslat("liste.txt");
        liste = Robolectric.buildActivity(yeniMacBak.class).setup().get();
        Yardimci.bekle(() -> liste.findViewById(bekle).getVisibility() == View.VISIBLE && !Yardimci.yazi(liste, bekle).isEmpty());
    }

    /**
     * Searches Robolectric's captured log for the message the ad path writes under the IzleYukle
     * tag when the reward is granted.
     */
    private static boolean odulVerildi() {
        return ShadowLog.getLogsForTag("IzleYukle").stream().anyMatch(l -> l.msg.contains("earned the reward"));
    }

    @Test
    public void newBatchRunsTheAdThenShowsTwoOpenPredictionsAndStoresThem() throws Exception {
        // QNISA1 is "0" and NNISA1 is b1, so the batch counts as unseen and the ad is expected to
        // run first.
        ac("1", "b1", "0", R.id.textView193);
        assertTrue(odulVerildi());
        assertEquals(View.INVISIBLE, liste.findViewById(R.id.imageView240).getVisibility());
        assertEquals(R.drawable.minimenulogo1, Yardimci.resim(liste, R.id.imageView73));

        // Accuracy 87 selects yuzde087 and accuracy 9 selects yuzde009, padded to three digits;
        // event codes 30 and 31 select yeniolaylar30b and yeniolaylar31b.
        assertEquals(R.drawable.yuzde087, Yardimci.resim(liste, R.id.imageView211));
        assertEquals(R.drawable.yeniolaylar30b, Yardimci.resim(liste, R.id.imageView215));
        assertEquals("Lyon", Yardimci.yazi(liste, R.id.textView194));
        assertEquals("Nice", Yardimci.yazi(liste, R.id.textView197));
        assertEquals("1.85", Yardimci.yazi(liste, R.id.textView195));
        assertEquals("Total 210.5 Under", Yardimci.yazi(liste, R.id.textView200));
        assertEquals(R.drawable.yuzde009, Yardimci.resim(liste, R.id.imageView212));
        assertEquals(R.drawable.yeniolaylar31b, Yardimci.resim(liste, R.id.imageView216));
        assertEquals("Lens", Yardimci.yazi(liste, R.id.textView198));
        assertEquals("Brest", Yardimci.yazi(liste, R.id.textView199));
        assertEquals("2.10", Yardimci.yazi(liste, R.id.textView196));
        assertEquals("Total 198.5 Over", Yardimci.yazi(liste, R.id.textView201));

        assertTrue(Yardimci.yazi(liste, R.id.textView189), Yardimci.yazi(liste, R.id.textView189).matches("1:01:0[01]"));
        assertEquals("1", Yardimci.yazi(liste, R.id.textView191));
        // A kick-off 90061 seconds after the reply time reads as 1 Day(s) 1:01:01. The pattern
        // also accepts 1:01:00, since a second may pass before the render.
        assertTrue(Yardimci.yazi(liste, R.id.textView192), Yardimci.yazi(liste, R.id.textView192).matches("1 Day\\(s\\) 1:01:0[01]"));
        assertTrue(Yardimci.yazi(liste, R.id.textView193), Yardimci.yazi(liste, R.id.textView193).matches("1 Day\\(s\\) 1:01:0[01]"));
        assertEquals(View.VISIBLE, liste.findViewById(R.id.imageView217).getVisibility());
        assertEquals(View.INVISIBLE, liste.findViewById(R.id.textView202).getVisibility());

        SharedPreferences kok = Yardimci.kok();
        // HDDYUKLE1 holds the reply's current time and HDDYUKLE3 the kick-off, so their difference
        // recovers the +90061 offset whenever the test runs.
        long suAn = Long.parseLong(kok.getString("HDDYUKLE1", ""));
        assertEquals(suAn + 90061, Long.parseLong(kok.getString("HDDYUKLE3", "")));
        // Expected values of slots 2 to 10 for each row. The null entry skips slot 3, the kick-off
        // checked above as an offset. The second row is read from the B-suffixed keys.
        String[] bir = {"101", null, "30", "210.5", "87", "1.85", "0", "Lyon", "Nice"};
        String[] iki = {"102", null, "31", "198.5", "9", "2.10", "0", "Lens", "Brest"};
        for (int i = 0; i < bir.length; i++) {
            if (bir[i] != null) {
                assertEquals(bir[i], kok.getString("HDDYUKLE" + (i + 2), null));
                assertEquals(iki[i], kok.getString("HDDYUKLE" + (i + 2) + "B", null));
            }
        }
        // After showing the batch, the screen records b1 as seen in QNISA1.
        assertEquals("b1", kok.getString("QNISA1", null));

        // imageView206 is the second row and stores HUCRE 2; imageView205, tapped in the next
        // test, stores HUCRE 1.
        liste.findViewById(R.id.imageView206).performClick();
        assertEquals("2", kok.getString("HUCRE", null));
        assertEquals(Detay.class.getName(), Yardimci.sonraki(liste));
    }

    @Test
    public void seenBatchSkipsTheAdAndPastKickOffIsClosed() throws Exception {
        // NNISA2 equals QNISA2, so no ad is expected. The test then keeps idling the looper until
        // textView192 reads CLOSED, meaning its kick-off has passed.
        ac("2", "b2", "b2", R.id.textView192);
        assertTrue(!odulVerildi());
        Yardimci.bekle(() -> Yardimci.yazi(liste, R.id.textView192).equals("CLOSED"));
        assertEquals(R.drawable.macaltkapali, Yardimci.resim(liste, R.id.imageView207));
        assertEquals(View.INVISIBLE, liste.findViewById(R.id.textView193).getVisibility());
        liste.findViewById(R.id.imageView205).performClick();
        assertEquals("1", Yardimci.kok().getString("HUCRE", null));
    }

    @Test
    public void replyWithoutPredictionsShowsTheNoticeAndBackOpensAna() throws Exception {
        // Category 4 gives no rows, so the test waits on textView189 instead of a row's countdown.
        // The notice textView202 shows and the row views stay hidden.
        ac("4", "b4", "0", R.id.textView189);
        assertEquals(View.VISIBLE, liste.findViewById(R.id.textView202).getVisibility());
        assertEquals(View.INVISIBLE, liste.findViewById(R.id.textView192).getVisibility());

        // Back from the list starts Ana and finishes the list.
        assertTrue(Yardimci.geri(liste));
        assertEquals(Ana.class.getName(), Yardimci.sonraki(liste));
        assertTrue(liste.isFinishing());
    }
}
