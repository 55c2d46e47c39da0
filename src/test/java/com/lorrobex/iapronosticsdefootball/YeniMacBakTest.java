package com.lorrobex.iapronosticsdefootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The predictions list against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YeniMacBakTest {
    private HttpServer server;
    private yeniMacBak liste;

    @After
    public void durdur() {
        server.stop(0);
    }


    private String yazi(int id) {
        return ((TextView) liste.findViewById(id)).getText().toString();
    }

    private int resim(int id) {
        return shadowOf(((ImageView) liste.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void ac(String nisa, String nnisa, String qnisa, int bekle) throws Exception {
        Yardimci.kok().edit().putString("NISA", nisa).putString("NNISA" + nisa, nnisa).putString("QNISA" + nisa, qnisa)
                .putString("KODO", "K").putString("DIL", "1").putString("FLASHID1", "0").putString("FLASHID3", "0")
                .putString("FLASHID7", "0").commit();
        server = Yardimci.baslat("liste.txt");
        liste = Robolectric.buildActivity(yeniMacBak.class).setup().get();
        Yardimci.bekle(() -> liste.findViewById(bekle).getVisibility() == View.VISIBLE && !yazi(bekle).isEmpty());
    }

    private static boolean odulVerildi() {
        return ShadowLog.getLogsForTag("IzleYukle").stream().anyMatch(l -> l.msg.contains("earned the reward"));
    }

    @Test
    public void newBatchRunsTheAdThenShowsTwoOpenPredictionsAndStoresThem() throws Exception {
        ac("1", "b1", "0", R.id.textView193);
        assertTrue(odulVerildi());
        assertEquals(View.INVISIBLE, liste.findViewById(R.id.imageView240).getVisibility());
        assertEquals(R.drawable.minimenulogo1, resim(R.id.imageView73));

        assertEquals(R.drawable.yuzde087, resim(R.id.imageView211));
        assertEquals(R.drawable.yeniolaylar30b, resim(R.id.imageView215));
        assertEquals("Lyon", yazi(R.id.textView194));
        assertEquals("Nice", yazi(R.id.textView197));
        assertEquals("1.85", yazi(R.id.textView195));
        assertEquals("Total 210.5 Under", yazi(R.id.textView200));
        assertEquals(R.drawable.yuzde009, resim(R.id.imageView212));
        assertEquals(R.drawable.yeniolaylar31b, resim(R.id.imageView216));
        assertEquals("Lens", yazi(R.id.textView198));
        assertEquals("Brest", yazi(R.id.textView199));
        assertEquals("2.10", yazi(R.id.textView196));
        assertEquals("Total 198.5 Over", yazi(R.id.textView201));

        assertTrue(yazi(R.id.textView189), yazi(R.id.textView189).matches("1:01:0[01]"));
        assertEquals("1", yazi(R.id.textView191));
        assertTrue(yazi(R.id.textView192), yazi(R.id.textView192).matches("1 Day\\(s\\) 1:01:0[01]"));
        assertTrue(yazi(R.id.textView193), yazi(R.id.textView193).matches("1 Day\\(s\\) 1:01:0[01]"));
        assertEquals(View.VISIBLE, liste.findViewById(R.id.imageView217).getVisibility());
        assertEquals(View.INVISIBLE, liste.findViewById(R.id.textView202).getVisibility());

        SharedPreferences kok = Yardimci.kok();
        long suAn = Long.parseLong(kok.getString("HDDYUKLE1", ""));
        assertEquals(suAn + 90061, Long.parseLong(kok.getString("HDDYUKLE3", "")));
        String[] bir = {"101", null, "30", "210.5", "87", "1.85", "0", "Lyon", "Nice"};
        String[] iki = {"102", null, "31", "198.5", "9", "2.10", "0", "Lens", "Brest"};
        for (int i = 0; i < bir.length; i++) {
            if (bir[i] != null) {
                assertEquals(bir[i], kok.getString("HDDYUKLE" + (i + 2), null));
                assertEquals(iki[i], kok.getString("HDDYUKLE" + (i + 2) + "B", null));
            }
        }
        assertEquals("b1", kok.getString("QNISA1", null));

        liste.findViewById(R.id.imageView206).performClick();
        assertEquals("2", kok.getString("HUCRE", null));
        assertEquals(Detay.class.getName(), Yardimci.sonraki(liste));
    }

    @Test
    public void seenBatchSkipsTheAdAndPastKickOffIsClosed() throws Exception {
        ac("2", "b2", "b2", R.id.textView192);
        assertTrue(!odulVerildi());
        Yardimci.bekle(() -> yazi(R.id.textView192).equals("CLOSED"));
        assertEquals(R.drawable.macaltkapali, resim(R.id.imageView207));
        assertEquals(View.INVISIBLE, liste.findViewById(R.id.textView193).getVisibility());
        liste.findViewById(R.id.imageView205).performClick();
        assertEquals("1", Yardimci.kok().getString("HUCRE", null));
    }

    @Test
    public void replyWithoutPredictionsShowsTheNoticeAndBackOpensAna() throws Exception {
        ac("4", "b4", "0", R.id.textView189);
        assertEquals(View.VISIBLE, liste.findViewById(R.id.textView202).getVisibility());
        assertEquals(View.INVISIBLE, liste.findViewById(R.id.textView192).getVisibility());

        assertTrue(liste.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(Ana.class.getName(), Yardimci.sonraki(liste));
        assertTrue(liste.isFinishing());
    }
}
