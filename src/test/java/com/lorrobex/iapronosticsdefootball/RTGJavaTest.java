/*
 * Tests the promo screen RTGJava, which asks rtg.php on a local TahminServer for a prize and shows
 * its views once the reply arrives. That reply is x æ prize, or x æ - when the data file has no
 * prize setting. yukle starts the server, builds the screen, waits for textView235 to turn
 * visible, and then requires every view in GORUNUMLER to be visible. textView239, the prize
 * sentence, is checked on its own, because whether it shows depends on the prize.
 */
package com.lorrobex.iapronosticsdefootball;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.TahminServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The promo screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RTGJavaTest {
    /**
     * The views that show after a handled reply whatever the prize; textView239 is left out
     * because a reply without a prize hides it.
     */
    private static final int[] GORUNUMLER = {R.id.textView235, R.id.textView236, R.id.textView237,
            R.id.textView238, R.id.textView240, R.id.imageView230, R.id.textView241, R.id.imageView237};
    private final Locale locale = Locale.getDefault();
    private TahminServer server;

    /**
     * Each test starts a server, either in yukle or directly, so server is set here; the locale is
     * restored for later tests.
     */
    @After
    public void durdur() {
        server.stop();
        Locale.setDefault(locale);
    }

    private RTGJava yukle(String veri) throws Exception {
        server = Yardimci.baslat(veri);
        RTGJava rtg = Robolectric.buildActivity(RTGJava.class).setup().get();
        View ilk = rtg.findViewById(R.id.textView235);
        // Only the first view is waited on; the loop below then requires the rest to have turned
        // visible as well.
        Yardimci.bekle(() -> ilk.getVisibility() == View.VISIBLE);
        for (int id : GORUNUMLER) {
            assertEquals(View.VISIBLE, rtg.findViewById(id).getVisibility());
        }
        return rtg;
    }

    @Test
    public void prizeShowsAllViewsAndTheEnglishSentenceAndLinkOpensStore() throws Exception {
        RTGJava rtg = yukle("rtg-odul.txt");
        TextView cumle = rtg.findViewById(R.id.textView239);
        assertEquals(View.VISIBLE, cumle.getVisibility());
        // The prize value from the data file is put into the English sentence.
        assertEquals("You can win a 10 USD  prize.", cumle.getText().toString());

        rtg.findViewById(R.id.imageView230).performClick();
        Intent intent = shadowOf(rtg).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lorrobex.raffleticketgame", intent.getDataString());
    }

    @Test
    public void frenchLocaleGetsTheFrenchSentence() throws Exception {
        Locale.setDefault(Locale.FRANCE);
        RTGJava rtg = yukle("rtg-odul.txt");
        assertEquals("Vous pouvez gagner un prix de 10 USD", ((TextView) rtg.findViewById(R.id.textView239)).getText().toString());
    }

    @Test
    public void noPrizeShowsAllButTheSentence() throws Exception {
        // ana-bos.txt is expected to give no prize, so rtg.php sends - and the screen hides only
        // the sentence.
        RTGJava rtg = yukle("ana-bos.txt");
        assertEquals(View.GONE, rtg.findViewById(R.id.textView239).getVisibility());
    }

    @Test
    public void replyWithoutThePrizeFieldLeavesTheScreenEmpty() throws Exception {
        server = Yardimci.baslat("rtg-bos.txt");
        RTGJava rtg = Robolectric.buildActivity(RTGJava.class).setup().get();
        // No visible change marks the end here, so the test waits a fixed three seconds through
        // bekle, which keeps idling the looper, and then expects every view still hidden.
        long son = System.currentTimeMillis() + 3000;
        Yardimci.bekle(() -> System.currentTimeMillis() > son);
        for (int id : GORUNUMLER) {
            assertEquals(View.GONE, rtg.findViewById(id).getVisibility());
        }
    }
}
