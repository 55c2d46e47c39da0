/*
 * Drives the main screen Ana under Robolectric against a local TahminServer chosen per test, then
 * checks what Ana stores in the KOK preferences and which screen it starts. Yardimci.baslat starts
 * the server and points the HTTPS proxy properties at it, so it must run before Ana is built.
 * yuklenmisAna then idles the main looper until the reply has been stored. dokun taps a category
 * view and checks the stored NISA value and the started screen together. The last two tests build
 * AnalizYapiliyor and VeriyonVar directly, with no server.
 */
package com.lorrobex.iapronosticsdefootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.TahminServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen against the backend stand-in, and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class AnaTest {
    /**
     * Null in tests that never start a server and after the failed-request test stops its own
     * early, which is why durdur checks it.
     */
    private TahminServer server;

    @After
    public void durdur() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Builds Ana and waits until the NNISA1 key exists in KOK, the sign that the anayeni reply was
     * handled; bekle throws an AssertionError after ten seconds if it never appears.
     */
    private static Ana yuklenmisAna() throws InterruptedException {
        Ana ana = Robolectric.buildActivity(Ana.class).setup().get();
        Yardimci.bekle(() -> Yardimci.kok().contains("NNISA1"));
        return ana;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the started-screen check here sees
     * only what this tap started, provided earlier intents were already taken.
     */
    private static void dokun(Activity activity, int id, String nisa, Class<?> acilan) {
        activity.findViewById(id).performClick();
        assertEquals(nisa, Yardimci.kok().getString("NISA", null));
        assertEquals(acilan.getName(), Yardimci.sonraki(activity));
    }

    @Test
    public void replyStoresBatchesNewerVersionOpensUpdateAndCategoriesOpenTheList() throws Exception {
        server = Yardimci.baslat("ana-surum6.txt");
        Ana ana = yuklenmisAna();
        // NNISA3 is stored as an empty string, unlike the batch ids of categories 1, 2 and 4.
        // partiNo hashes the category code before the predictions, so categories 1 and 2 get
        // different ids even with identical predictions.
        assertEquals("", Yardimci.kok().getString("NNISA3", null));
        String b1 = Yardimci.kok().getString("NNISA1", ""), b2 = Yardimci.kok().getString("NNISA2", ""), b4 = Yardimci.kok().getString("NNISA4", "");
        assertTrue(!b1.isEmpty() && !b2.isEmpty() && !b4.isEmpty());
        assertNotEquals(b1, b2);
        // Ana starts VeriyonVar on this reply; taking that intent here keeps it out of the checks
        // that the dokun calls make below.
        assertEquals(VeriyonVar.class.getName(), Yardimci.sonraki(ana));

        // Image views 61, 62 and 63 store category codes 1, 2 and 4; with this reply each tap
        // opens the list yeniMacBak.
        dokun(ana, R.id.imageView61, "1", yeniMacBak.class);
        dokun(ana, R.id.imageView62, "2", yeniMacBak.class);
        dokun(ana, R.id.imageView63, "4", yeniMacBak.class);
    }

    @Test
    public void currentVersionStaysAndNoPredictionsOpenAnalysis() throws Exception {
        server = Yardimci.baslat("ana-bos.txt");
        Ana ana = yuklenmisAna();
        // This reply starts nothing after loading, unlike the previous test, where VeriyonVar
        // opened.
        assertNull(Yardimci.sonraki(ana));
        // The same taps that opened the list above open AnalizYapiliyor here.
        dokun(ana, R.id.imageView61, "1", AnalizYapiliyor.class);
        dokun(ana, R.id.imageView63, "4", AnalizYapiliyor.class);
    }

    @Test
    public void failedRequestOpensConnectionFailureWhichRetries() throws Exception {
        server = Yardimci.baslat("ana-bos.txt");
        // The proxy properties still name the closed port, so Ana's request cannot connect.
        // Clearing the field keeps durdur from stopping the server a second time.
        server.stop();
        server = null;
        Ana ana = Robolectric.buildActivity(Ana.class).setup().get();
        // Ana stores nothing on failure, so the wait ends on isFinishing rather than on a
        // preference key.
        Yardimci.bekle(ana::isFinishing);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(BaglantiBasarisiz.class.getName(), Yardimci.sonraki(ana));

        // The retry view of the failure screen starts Ana and finishes itself.
        BaglantiBasarisiz hata = Robolectric.buildActivity(BaglantiBasarisiz.class).setup().get();
        hata.findViewById(R.id.imageView243).performClick();
        assertEquals(Ana.class.getName(), Yardimci.sonraki(hata));
        assertTrue(hata.isFinishing());
    }

    @Test
    public void analysisReturnsToAnaOnTapAndOnBack() {
        AnalizYapiliyor tap = Robolectric.buildActivity(AnalizYapiliyor.class).setup().get();
        tap.findViewById(R.id.imageView249).performClick();
        assertEquals(Ana.class.getName(), Yardimci.sonraki(tap));
        assertTrue(tap.isFinishing());

        // A second instance is needed because the tap above has already finished the first one.
        AnalizYapiliyor back = Robolectric.buildActivity(AnalizYapiliyor.class).setup().get();
        assertTrue(Yardimci.geri(back));
        assertEquals(Ana.class.getName(), Yardimci.sonraki(back));
        assertTrue(back.isFinishing());
    }

    @Test
    public void updateOpensTheStoreLink() {
        VeriyonVar veriyon = Robolectric.buildActivity(VeriyonVar.class).setup().get();
        veriyon.findViewById(R.id.imageView245).performClick();
        Intent intent = shadowOf(veriyon).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lorrobex.iapronosticsdefootball",
                intent.getDataString());
    }
}
