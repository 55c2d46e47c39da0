/*
 * Shows a countdown screen for one prediction page, chosen by the stored NISA value. onCreate
 * hides the reply-driven views and reads settings from the KOK preferences. It then either sends
 * the request at once, or first shows a rewarded ad and sends the request only when the reward is
 * earned. istekGonder posts tur, dil, kodo and nisa and hands the cleaned reply to coz, which
 * splits it on 'æ', fills up to two match blocks and starts a one-second timer through haydiBasla.
 * Each tick runs yapi on the main thread, which calls saatHesapla for every countdown present;
 * saatHesapla in turn calls showYap. The editor e, shared by all steps, records which NISA value
 * was already loaded and which match IDs already flashed, and this changes the ad and flash
 * behaviour on later visits.
 */
package com.lorrobex.iapronosticsdefootball;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class yeniMacBak extends AppCompatActivity {
    /**
     * Preferences file "KOK", read once in onCreate. e is its editor, and every write in this
     * class is followed directly by commit(), so each value is saved before the next step runs.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor e;
    private TextView textView189;
    private TextView textView190;
    private TextView textView191;
    private TextView textView192;
    private TextView textView194;
    private TextView textView193;
    private TextView textView202;
    private TextView textView195;
    private TextView textView196;
    private TextView textView197;
    private TextView textView198;
    private TextView textView199;
    private TextView textView200;
    private TextView textView201;
    private ImageView imageView211;
    private ImageView imageView212;
    private ImageView imageView215;
    private ImageView imageView216;
    private ImageView imageView214;
    private ImageView imageView208;
    private ImageView imageView213;
    private ImageView imageView207;
    private ImageView imageView205;
    private ImageView imageView209;
    private ImageView imageView210;
    private ImageView imageView153;
    private ImageView imageView198;
    private ImageView imageView206;
    private String dakikaStr, saatStr;
    private String gelData, saniyeStr, gunStr;
    private String tur, dil, kodo, nisa, detayID1, detayID2, qnisa1, qnisa2, qnisa3, qnisa4, detayID3, detayID4, nnisa1, nnisa2, nnisa3, nnisa4;
    /**
     * Epoch-second values. proTime and suAn come from reply fields 2 and 1, and ilkStartTime is
     * the device clock when the reply was parsed. Countdowns subtract elapsed device time from the
     * server-side difference, so the device clock and server clock do not have to agree.
     */
    private Long proTime, suAn, ilkStartTime;
    /**
     * Number of 'æ'-separated reply fields. 13 or more means the first match block is present, and
     * 23 or more means the second one is present too.
     */
    private Integer diziUzunlugu;
    /**
     * Seconds left at parse time for the main countdown and for each match, plus each match's
     * sonuc field. A non-zero sonuc stops that match's countdown text and flashing.
     */
    private Integer zamanFarkiPro, zamanFarki1, zamanFarki2, zamanFarki3, zamanFarki4, sonuc1, sonuc2, sonuc3, sonuc4;
    /**
     * show1 and show2 hold the next flash state (1 means show the marker next). flashSay1 and
     * flashSay2 count flash ticks up to 20. reklamGostermeDurum becomes 1 when the stored QNISA
     * value equals the current NNISA value for this page.
     */
    private Integer show1 = 1, show2 = 1, show3 = 1, show4 = 1, flashSay1 = 0, flashSay2 = 0, flashSay3 = 0, flashSay4 = 0, bittmi = 0, reklamGostermeDurum = 0;
    private ImageView imageView217, imageView218, imageView240;
    private ImageView imageView73;
    private AdView mAdView2;
    private RewardedAd rewardedAd;
    private final String TAG = "IzleYukle";
    private String sonuc, flashID1, flashID2, flashID3, flashID4, dilAlgilama;

    /**
     * The Timer thread must not touch views, so each tick posts to handler, which was created with
     * the activity on the main thread and runs yapi there. timer is set to null when the user
     * leaves through a click or Back.
     */
    private Timer timer = new Timer();
    private Handler handler = new Handler();
    /**
     * Created on first use by istekGonder, kept for later calls, and stopped in onDestroy.
     */
    private RequestQueue rQueue;

    /**
     * Event images indexed by the reply's event code. Index 0 and index 1 both give the first
     * image, so codes 1 to 31 map to images 1 to 31 and code 0 also shows image 1. dizi1c is used
     * when the device language is French, dizi1b otherwise.
     */
    int[] dizi1c = {R.drawable.yeniolaylar1c, R.drawable.yeniolaylar1c, R.drawable.yeniolaylar2c, R.drawable.yeniolaylar3c, R.drawable.yeniolaylar4c, R.drawable.yeniolaylar5c, R.drawable.yeniolaylar6c, R.drawable.yeniolaylar7c, R.drawable.yeniolaylar8c, R.drawable.yeniolaylar9c, R.drawable.yeniolaylar10c, R.drawable.yeniolaylar11c, R.drawable.yeniolaylar12c, R.drawable.yeniolaylar13c, R.drawable.yeniolaylar14c, R.drawable.yeniolaylar15c, R.drawable.yeniolaylar16c, R.drawable.yeniolaylar17c, R.drawable.yeniolaylar18c, R.drawable.yeniolaylar19c, R.drawable.yeniolaylar20c, R.drawable.yeniolaylar21c, R.drawable.yeniolaylar22c, R.drawable.yeniolaylar23c, R.drawable.yeniolaylar24c, R.drawable.yeniolaylar25c, R.drawable.yeniolaylar26c, R.drawable.yeniolaylar27c, R.drawable.yeniolaylar28c, R.drawable.yeniolaylar29c, R.drawable.yeniolaylar30c, R.drawable.yeniolaylar31c};
    int[] dizi1b = {R.drawable.yeniolaylar1b, R.drawable.yeniolaylar1b, R.drawable.yeniolaylar2b, R.drawable.yeniolaylar3b, R.drawable.yeniolaylar4b, R.drawable.yeniolaylar5b, R.drawable.yeniolaylar6b, R.drawable.yeniolaylar7b, R.drawable.yeniolaylar8b, R.drawable.yeniolaylar9b, R.drawable.yeniolaylar10b, R.drawable.yeniolaylar11b, R.drawable.yeniolaylar12b, R.drawable.yeniolaylar13b, R.drawable.yeniolaylar14b, R.drawable.yeniolaylar15b, R.drawable.yeniolaylar16b, R.drawable.yeniolaylar17b, R.drawable.yeniolaylar18b, R.drawable.yeniolaylar19b, R.drawable.yeniolaylar20b, R.drawable.yeniolaylar21b, R.drawable.yeniolaylar22b, R.drawable.yeniolaylar23b, R.drawable.yeniolaylar24b, R.drawable.yeniolaylar25b, R.drawable.yeniolaylar26b, R.drawable.yeniolaylar27b, R.drawable.yeniolaylar28b, R.drawable.yeniolaylar29b, R.drawable.yeniolaylar30b, R.drawable.yeniolaylar31b};
    /**
     * Percentage images 000 to 100 (101 entries), indexed directly by the percent value in the
     * reply. resimGoster ignores values outside 0 to 100.
     */
    int[] dizi2 = {R.drawable.yuzde000, R.drawable.yuzde001, R.drawable.yuzde002, R.drawable.yuzde003, R.drawable.yuzde004, R.drawable.yuzde005, R.drawable.yuzde006, R.drawable.yuzde007, R.drawable.yuzde008, R.drawable.yuzde009, R.drawable.yuzde010, R.drawable.yuzde011, R.drawable.yuzde012, R.drawable.yuzde013, R.drawable.yuzde014, R.drawable.yuzde015, R.drawable.yuzde016, R.drawable.yuzde017, R.drawable.yuzde018, R.drawable.yuzde019, R.drawable.yuzde020, R.drawable.yuzde021, R.drawable.yuzde022, R.drawable.yuzde023, R.drawable.yuzde024, R.drawable.yuzde025, R.drawable.yuzde026, R.drawable.yuzde027, R.drawable.yuzde028, R.drawable.yuzde029, R.drawable.yuzde030, R.drawable.yuzde031, R.drawable.yuzde032, R.drawable.yuzde033, R.drawable.yuzde034, R.drawable.yuzde035, R.drawable.yuzde036, R.drawable.yuzde037, R.drawable.yuzde038, R.drawable.yuzde039, R.drawable.yuzde040, R.drawable.yuzde041, R.drawable.yuzde042, R.drawable.yuzde043, R.drawable.yuzde044, R.drawable.yuzde045, R.drawable.yuzde046, R.drawable.yuzde047, R.drawable.yuzde048, R.drawable.yuzde049, R.drawable.yuzde050, R.drawable.yuzde051, R.drawable.yuzde052, R.drawable.yuzde053, R.drawable.yuzde054, R.drawable.yuzde055, R.drawable.yuzde056, R.drawable.yuzde057, R.drawable.yuzde058, R.drawable.yuzde059, R.drawable.yuzde060, R.drawable.yuzde061, R.drawable.yuzde062, R.drawable.yuzde063, R.drawable.yuzde064, R.drawable.yuzde065, R.drawable.yuzde066, R.drawable.yuzde067, R.drawable.yuzde068, R.drawable.yuzde069, R.drawable.yuzde070, R.drawable.yuzde071, R.drawable.yuzde072, R.drawable.yuzde073, R.drawable.yuzde074, R.drawable.yuzde075, R.drawable.yuzde076, R.drawable.yuzde077, R.drawable.yuzde078, R.drawable.yuzde079, R.drawable.yuzde080, R.drawable.yuzde081, R.drawable.yuzde082, R.drawable.yuzde083, R.drawable.yuzde084, R.drawable.yuzde085, R.drawable.yuzde086, R.drawable.yuzde087, R.drawable.yuzde088, R.drawable.yuzde089, R.drawable.yuzde090, R.drawable.yuzde091, R.drawable.yuzde092, R.drawable.yuzde093, R.drawable.yuzde094, R.drawable.yuzde095, R.drawable.yuzde096, R.drawable.yuzde097, R.drawable.yuzde098, R.drawable.yuzde099, R.drawable.yuzde100};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeni_mac_bak);

        // Every view that depends on the reply starts hidden or with empty text, so only what coz
        // fills in becomes visible.
        imageView73 = findViewById(R.id.imageView73);
        imageView73.setVisibility(View.INVISIBLE);
        imageView211 = findViewById(R.id.imageView211);
        imageView211.setVisibility(View.INVISIBLE);
        imageView215 = findViewById(R.id.imageView215);
        imageView215.setVisibility(View.INVISIBLE);
        imageView213 = findViewById(R.id.imageView213);
        imageView213.setVisibility(View.INVISIBLE);
        imageView207 = findViewById(R.id.imageView207);
        imageView207.setVisibility(View.INVISIBLE);
        imageView205 = findViewById(R.id.imageView205);
        imageView205.setVisibility(View.INVISIBLE);
        imageView209 = findViewById(R.id.imageView209);
        imageView209.setVisibility(View.INVISIBLE);
        imageView212 = findViewById(R.id.imageView212);
        imageView212.setVisibility(View.INVISIBLE);
        imageView216 = findViewById(R.id.imageView216);
        imageView216.setVisibility(View.INVISIBLE);
        imageView214 = findViewById(R.id.imageView214);
        imageView214.setVisibility(View.INVISIBLE);
        imageView208 = findViewById(R.id.imageView208);
        imageView208.setVisibility(View.INVISIBLE);
        imageView206 = findViewById(R.id.imageView206);
        imageView206.setVisibility(View.INVISIBLE);
        imageView210 = findViewById(R.id.imageView210);
        imageView210.setVisibility(View.INVISIBLE);
        imageView153 = findViewById(R.id.imageView153);
        imageView153.setVisibility(View.INVISIBLE);
        imageView198 = findViewById(R.id.imageView198);
        imageView198.setVisibility(View.INVISIBLE);
        imageView217 = findViewById(R.id.imageView217);
        imageView217.setVisibility(View.INVISIBLE);
        imageView218 = findViewById(R.id.imageView218);
        imageView218.setVisibility(View.INVISIBLE);
        textView189 = findViewById(R.id.textView189);
        textView189.setVisibility(View.INVISIBLE);
        textView202 = findViewById(R.id.textView202);
        textView202.setVisibility(View.INVISIBLE);
        textView192 = findViewById(R.id.textView192);
        textView192.setVisibility(View.INVISIBLE);
        textView194 = findViewById(R.id.textView194);
        textView194.setText("");
        textView197 = findViewById(R.id.textView197);
        textView197.setText("");
        textView200 = findViewById(R.id.textView200);
        textView200.setText("");
        textView195 = findViewById(R.id.textView195);
        textView195.setText("");
        textView193 = findViewById(R.id.textView193);
        textView193.setVisibility(View.INVISIBLE);
        textView198 = findViewById(R.id.textView198);
        textView198.setText("");
        textView199 = findViewById(R.id.textView199);
        textView199.setText("");
        textView201 = findViewById(R.id.textView201);
        textView201.setText("");
        textView196 = findViewById(R.id.textView196);
        textView196.setText("");
        textView190 = findViewById(R.id.textView190);
        textView190.setVisibility(View.INVISIBLE);
        textView191 = findViewById(R.id.textView191);
        textView191.setVisibility(View.INVISIBLE);
        // imageView240 stays visible until the ad step finishes or is skipped; each branch below
        // hides it.
        imageView240 = findViewById(R.id.imageView240);

        // Locked to portrait, so the activity is not recreated by rotation while the timer runs.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        sp = getSharedPreferences("KOK", MODE_PRIVATE);
        e = sp.edit();
        // Request parameters sent by istekGonder; a missing key becomes an empty string.
        tur = sp.getString("TUR", "");
        dil = sp.getString("DIL", "");
        kodo = sp.getString("KODO", "");
        nisa = sp.getString("NISA", "");

        // NNISA1..4 and QNISA1..4 are compared per page. coz copies NNISAx into QNISAx after a
        // reply with at least three fields, so equality means this page's current value was
        // already loaded once. QNISA defaults to "0", so a missing QNISA matches only an NNISA of
        // "0".
        nnisa1 = sp.getString("NNISA1", "");
        nnisa2 = sp.getString("NNISA2", "");
        nnisa3 = sp.getString("NNISA3", "");
        nnisa4 = sp.getString("NNISA4", "");

        qnisa1 = sp.getString("QNISA1", "0");
        qnisa2 = sp.getString("QNISA2", "0");
        qnisa3 = sp.getString("QNISA3", "0");
        qnisa4 = sp.getString("QNISA4", "0");

        System.out.println("NISA " + nisa);
        System.out.println("DİL ALGILAMA ");
        System.out.println("NNISALAR " + nnisa1 + "-" + nnisa2 + "-" + nnisa3 + "-" + nnisa4);
        System.out.println("QNISALAR " + qnisa1 + "-" + qnisa2 + "-" + qnisa3 + "-" + qnisa4);
        System.out.println(Locale.getDefault().getLanguage());
        // Device language code. "fr" selects the French labels and the dizi1c images throughout;
        // any other language gets the English labels and dizi1b.
        dilAlgilama = Locale.getDefault().getLanguage();

        // Each page value 1 to 4 owns two FLASHID keys (1/2, 3/4, 5/6, 7/8). They hold the match
        // IDs that already flashed for its first and second match blocks, and showYap writes to
        // the same pairs.
        if (nisa.equals("1")) {
            flashID1 = sp.getString("FLASHID1", "");
            flashID2 = sp.getString("FLASHID2", "");
            if (nnisa1.equals(qnisa1)) {
                reklamGostermeDurum = 1;
            }
        }

        if (nisa.equals("2")) {
            flashID1 = sp.getString("FLASHID3", "");
            flashID2 = sp.getString("FLASHID4", "");
            if (nnisa2.equals(qnisa2)) {
                reklamGostermeDurum = 1;
            }
        }

        if (nisa.equals("3")) {
            flashID1 = sp.getString("FLASHID5", "");
            flashID2 = sp.getString("FLASHID6", "");
            if (nnisa3.equals(qnisa3)) {
                reklamGostermeDurum = 1;
            }
        }

        if (nisa.equals("4")) {
            flashID1 = sp.getString("FLASHID7", "");
            flashID2 = sp.getString("FLASHID8", "");
            if (nnisa4.equals(qnisa4)) {
                reklamGostermeDurum = 1;
            }
        }
        // No rewarded ad for nisa 3 or when this nisa value was already loaded before
        if (nisa.equals("3") || reklamGostermeDurum == 1) {
            imageView240.setVisibility(View.INVISIBLE);
            istekGonder();
        } else {
            AdRequest adRequest2 = new AdRequest.Builder().build();
            // The ad path sends no request itself. If loading fails, the request goes out
            // directly. If loading succeeds, showAds shows the ad and the request is sent only
            // from its reward callback.
            RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                    adRequest2, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            System.out.println("Reklam Hata");
                            rewardedAd = null;
                            istekGonder();
                            imageView240.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            System.out.println("Reklam Tamam");
                            rewardedAd = ad;
                            showAds();
                            imageView240.setVisibility(View.INVISIBLE);
                        }
                    });
        }

        // Opens the first match's details. HUCRE "1" is committed before Detay starts, and the
        // timer is cancelled and dropped. The empty catch absorbs the exception raised when timer
        // is already null from an earlier click or Back.
        imageView205.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                e.putString("HUCRE", "1");
                e.commit();
                try {
                    timer.cancel();
                    timer = null;
                } catch (Exception hata) {

                }
                Intent i = new Intent(yeniMacBak.this, Detay.class);
                startActivity(i);
            }
        });

        // Same as the first cell, for the second match, with HUCRE "2".
        imageView206.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                e.putString("HUCRE", "2");
                e.commit();
                try {
                    timer.cancel();
                    timer = null;
                } catch (Exception hata2) {

                }
                Intent i = new Intent(yeniMacBak.this, Detay.class);
                startActivity(i);
            }
        });
    }

    /**
     * Sends a POST whose form body Volley builds from getParams. The reply goes to coz, and any
     * error leaves the screen.
     */
    private void istekGonder() {
        StringRequest istek = new StringRequest(Request.Method.POST, "https://api.example/tahmin/bakbak3.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The reply is trimmed, and every 'ï', '»' and '¿' anywhere in the text is
                        // removed before coz splits it. Removing these characters keeps them out
                        // of the fields that coz parses as numbers.
                        gelData = response.trim();
                        gelData = gelData.replaceAll("ï", "");
                        gelData = gelData.replaceAll("»", "");
                        gelData = gelData.replaceAll("¿", "");

                        coz(gelData);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On any network or server error, the error text is shown as a toast.
                        // BaglantiBasarisiz then replaces this screen and the activity finishes,
                        // so no countdown starts.
                        Toast.makeText(yeniMacBak.this, error.toString(), Toast.LENGTH_LONG).show();
                        System.out.println(error.toString());
                        Intent i = new Intent(yeniMacBak.this, BaglantiBasarisiz.class);
                        startActivity(i);
                        finish();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parametreler = new HashMap<>();
                parametreler.put("tur", tur);
                parametreler.put("dil", dil);
                parametreler.put("kodo", kodo);
                parametreler.put("nisa", nisa);
                return parametreler;
            }
        };
        // Created once and reused, so repeated calls share one queue and onDestroy can stop it.
        if (rQueue == null) {
            rQueue = Volley.newRequestQueue(this);
        }
        rQueue.add(istek);
    }

    // Response fields are separated by 'æ'
    private void coz(String mData) {
        System.out.println("GELEN DATA SS" + mData);
        String[] ss = mData.split("æ");
        // Fewer than three fields means no timestamps. The method returns before anything is shown
        // or stored, so QNISA is not updated and the next visit takes the ad path again.
        if (ss.length < 3) {
            return;
        }
        for (int i = 0; i < ss.length; i++) {
            System.out.println("Gelen Veri " + i + " - " + ss[i]);
        }
        // The logo and the QNISA update run for any reply with three or more fields, even when the
        // countdown below is skipped.
        imageView73.setVisibility(View.VISIBLE);
        if (nisa.equals("1")) {
            imageView73.setImageResource(R.drawable.minimenulogo1);
            e.putString("QNISA1", nnisa1);
            e.commit();
        }
        if (nisa.equals("2")) {
            imageView73.setImageResource(R.drawable.minimenulogo2);
            e.putString("QNISA2", nnisa2);
            e.commit();
        }

        if (nisa.equals("3")) {
            imageView73.setImageResource(R.drawable.minimenulogo3);
            e.putString("QNISA3", nnisa3);
            e.commit();
        }
        if (nisa.equals("4")) {
            imageView73.setImageResource(R.drawable.minimenulogo4);
            e.putString("QNISA4", nnisa4);
            e.commit();
        }
        // Field 2 is the target time and field 1 the current server time, both parsed as long. A
        // non-numeric value throws NumberFormatException here.
        proTime = Long.parseLong(ss[2]);
        suAn = Long.parseLong(ss[1]);

        // Nothing more is shown, and the timer is never started, when the target is 0 or already
        // earlier than field 1.
        if (proTime != 0) {
            if (proTime >= suAn) {
                imageView153.setVisibility(View.VISIBLE);
                imageView198.setVisibility(View.VISIBLE);
                textView189.setVisibility(View.VISIBLE);
                diziUzunlugu = ss.length;
                System.out.println("UZUNLUK " + diziUzunlugu);
                // Device seconds at parse time; every tick measures elapsed time from here.
                // Example: fields 1000 and 4600 give zamanFarkiPro 3600, and 10 seconds later the
                // main countdown reads "59:50".
                ilkStartTime = System.currentTimeMillis() / 1000L;
                if (diziUzunlugu >= 3) {
                    zamanFarkiPro = Integer.parseInt(ss[2]) - Integer.parseInt(ss[1]);
                }
                // Exactly three fields means there are no match blocks, so textView202 is shown
                // instead.
                if (diziUzunlugu == 3) {
                    textView202.setVisibility(View.VISIBLE);
                }
                // 1--

                if (diziUzunlugu >= 13) {
                    // The first match block uses fields 3 to 11. Field 3 is the detail ID, 4 the
                    // match time, 5 the event code, 6 a total value and 7 a percentage. Fields 8,
                    // 10 and 11 are shown as plain text, and 9 is sonuc.
                    textView192.setVisibility(View.VISIBLE);
                    // Seconds from server time to this match's time, counted down by saatHesapla
                    // the same way as the main countdown.
                    zamanFarki1 = Integer.parseInt(ss[4]) - Integer.parseInt(ss[1]);
                    sonuc1 = Integer.parseInt(ss[9]);
                    detayID1 = ss[3];

                    imageView211.setVisibility(View.VISIBLE);
                    resimGoster(imageView211, dizi2, ss[7]);
                    textView194.setText(ss[10]);
                    textView197.setText(ss[11]);

                    imageView215.setVisibility(View.VISIBLE);
                    if (dilAlgilama.equals("fr")) {
                        resimGoster(imageView215, dizi1c, ss[5]);
                    } else {
                        resimGoster(imageView215, dizi1b, ss[5]);
                    }
                    // Event codes 30 and 31 also get a total line built from field 6. For example,
                    // field 6 "2.5" gives "Total 2.5 Under" for code 30 and "Total 2.5 Over" for
                    // code 31, or the French wording.
                    if (ss[5].equals("30")) {
                        if (dilAlgilama.equals("fr")) {
                            textView200.setText("Total " + ss[6] + " Moins de");
                        } else {
                            textView200.setText("Total " + ss[6] + " Under");
                        }
                    }
                    if (ss[5].equals("31")) {
                        if (dilAlgilama.equals("fr")) {
                            textView200.setText("Total " + ss[6] + " Plus");
                        } else {
                            textView200.setText("Total " + ss[6] + " Over");
                        }
                    }
                    imageView213.setVisibility(View.VISIBLE);
                    textView195.setText(ss[8]);

                    imageView207.setVisibility(View.VISIBLE);
                    imageView205.setVisibility(View.VISIBLE);
                    imageView209.setVisibility(View.VISIBLE);
                    // The block is saved under HDDYUKLE1..10 in field order 1, 3, 4, …, 11, with a
                    // single commit for all ten keys.
                    e.putString("HDDYUKLE1", ss[1]);
                    e.putString("HDDYUKLE2", ss[3]);
                    e.putString("HDDYUKLE3", ss[4]);
                    e.putString("HDDYUKLE4", ss[5]);
                    e.putString("HDDYUKLE5", ss[6]);
                    e.putString("HDDYUKLE6", ss[7]);
                    e.putString("HDDYUKLE7", ss[8]);
                    e.putString("HDDYUKLE8", ss[9]);
                    e.putString("HDDYUKLE9", ss[10]);
                    e.putString("HDDYUKLE10", ss[11]);
                    e.commit();
                }

                // 2--
                if (diziUzunlugu >= 23) {
                    // The second block mirrors the first with every index shifted by 10 (fields 13
                    // to 21) and keys ending in B. It is filled only when the reply has 23 or more
                    // fields.
                    textView193.setVisibility(View.VISIBLE);
                    zamanFarki2 = Integer.parseInt(ss[14]) - Integer.parseInt(ss[1]);
                    sonuc2 = Integer.parseInt(ss[19]);
                    detayID2 = ss[13];

                    imageView212.setVisibility(View.VISIBLE);
                    resimGoster(imageView212, dizi2, ss[17]);
                    textView198.setText(ss[20]);
                    textView199.setText(ss[21]);

                    imageView216.setVisibility(View.VISIBLE);
                    if (dilAlgilama.equals("fr")) {
                        resimGoster(imageView216, dizi1c, ss[15]);
                    } else {
                        resimGoster(imageView216, dizi1b, ss[15]);
                    }
                    if (ss[15].equals("30")) {
                        if (dilAlgilama.equals("fr")) {
                            textView201.setText("Total " + ss[16] + " Moins de");
                        } else {
                            textView201.setText("Total " + ss[16] + " Under");
                        }
                    }
                    if (ss[15].equals("31")) {
                        if (dilAlgilama.equals("fr")) {
                            textView201.setText("Total " + ss[16] + " Plus");
                        } else {
                            textView201.setText("Total " + ss[16] + " Over");
                        }
                    }
                    imageView214.setVisibility(View.VISIBLE);
                    textView196.setText(ss[18]);

                    imageView208.setVisibility(View.VISIBLE);
                    imageView206.setVisibility(View.VISIBLE);
                    imageView210.setVisibility(View.VISIBLE);
                    e.putString("HDDYUKLE1B", ss[1]);
                    e.putString("HDDYUKLE2B", ss[13]);
                    e.putString("HDDYUKLE3B", ss[14]);
                    e.putString("HDDYUKLE4B", ss[15]);
                    e.putString("HDDYUKLE5B", ss[16]);
                    e.putString("HDDYUKLE6B", ss[17]);
                    e.putString("HDDYUKLE7B", ss[18]);
                    e.putString("HDDYUKLE8B", ss[19]);
                    e.putString("HDDYUKLE9B", ss[20]);
                    e.putString("HDDYUKLE10B", ss[21]);
                    e.commit();
                }

                // The timer starts only on this path, after the shown views have their data and
                // all countdown differences are set.
                if (diziUzunlugu >= 3) {
                    haydiBasla();
                }
            }
        }
    }

    /**
     * Sets the image at index deger from dizi. A non-numeric value, or one outside the array,
     * leaves the image unchanged. Example: "45" with dizi2 shows yuzde045, while "101" with dizi2
     * or "32" with dizi1b changes nothing.
     */
    private void resimGoster(ImageView resim, int[] dizi, String deger) {
        int sira;
        try {
            sira = Integer.parseInt(deger);
        } catch (NumberFormatException ex) {
            return;
        }
        if (sira >= 0 && sira < dizi.length) {
            resim.setImageResource(dizi[sira]);
        }
    }

    private void haydiBasla() {
        // Runs yapi at once and then again 1000 ms after each run; the timer thread only posts to
        // handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        yapi();
                    }
                });
            }
        }, 0, 1000);
    }

    private void yapi() {
        // Uses the same length thresholds as coz, so a countdown is only computed when its
        // difference and sonuc were set.
        if (diziUzunlugu >= 3) {
            saatHesapla(zamanFarkiPro, 0, 0);
        }
        if (diziUzunlugu >= 13) {
            saatHesapla(zamanFarki1, 1, sonuc1);
        }
        if (diziUzunlugu >= 23) {
            saatHesapla(zamanFarki2, 2, sonuc2);
        }

    }

    // Shows the remaining time of the countdown with the given index (0 = pro, 1 and 2 = matches)
    public void saatHesapla(Integer zamanFarki, Integer tip, Integer sonucDeger) {
        // Elapsed device seconds since the parse are subtracted from the starting difference. Once
        // the remainder drops below zero, the end text is shown from the next tick on.
        long suankiZaman = System.currentTimeMillis() / 1000L;
        long calisma = suankiZaman - ilkStartTime;
        long hatirlat = zamanFarki - calisma;
        if (hatirlat >= 0) {
            // Example: hatirlat 90061 gives dayBil 1 and kalan 3661, then hours 1 ("1:"), minutes
            // 1 ("01:") and seconds 1 ("01"). The main text reads "1:01:01" with "1" in
            // textView191, and a match reads "1 Day(s) 1:01:01". Hours are left out when zero, so
            // 59 seconds reads "00:59".
            long dayBil = hatirlat / 86400L;
            long kalan = hatirlat - 86400L * dayBil;
            long hours = kalan / 3600L;

            if (hours == 0) {
                saatStr = "";
            } else {
                saatStr = hours + ":";
            }
            kalan = kalan - hours * 3600L;
            long minutes = kalan / 60L;

            if (minutes < 10) {
                dakikaStr = "0" + minutes + ":";
            } else {
                dakikaStr = minutes + ":";
            }

            long seconds = kalan - minutes * 60L;
            if (seconds < 10) {
                saniyeStr = "0" + seconds;
            } else {
                saniyeStr = "" + seconds;
            }

            // The main countdown shows days separately in textView191 and hides textView190 and
            // textView191 once less than a day is left.
            if (tip == 0) {
                textView189.setText(saatStr + dakikaStr + saniyeStr);
                if (dayBil > 0) {
                    textView190.setVisibility(View.VISIBLE);
                    textView191.setVisibility(View.VISIBLE);
                    textView191.setText("" + dayBil);
                } else {
                    textView190.setVisibility(View.INVISIBLE);
                    textView191.setVisibility(View.INVISIBLE);
                }
            }
            // A match's countdown text and flashing update only while its sonuc is 0; otherwise
            // its text is not touched here.
            if (tip == 1 && sonuc1 == 0) {
                if (dayBil > 0) {
                    if (dilAlgilama.equals("fr")) {
                        gunStr = dayBil + " Jour(s) ";
                    } else {
                        gunStr = dayBil + " Day(s) ";
                    }
                } else {
                    gunStr = "";
                }
                textView192.setText(gunStr + saatStr + dakikaStr + saniyeStr);
                showYap(tip);
            }
            if (tip == 2 && sonuc2 == 0) {
                if (dayBil > 0) {
                    if (dilAlgilama.equals("fr")) {
                        gunStr = dayBil + " Jour(s) ";
                    } else {
                        gunStr = dayBil + " Day(s) ";
                    }
                } else {
                    gunStr = "";
                }
                textView193.setText(gunStr + saatStr + dakikaStr + saniyeStr);
                showYap(tip);
            }
            // This check runs for every tip, so any countdown with more than 500 days left hides
            // the main countdown views.
            if (dayBil > 500) {
                textView189.setVisibility(View.GONE);
                textView190.setVisibility(View.GONE);
                textView191.setVisibility(View.GONE);
                imageView153.setVisibility(View.GONE);
                imageView198.setVisibility(View.GONE);
            }
        } else {
            // Past zero, the end text is written again on every tick. For matches this happens
            // whatever sonuc is, and the match image is swapped to macaltkapali.
            if (tip == 0) {
                if (dilAlgilama.equals("fr")) {
                    textView189.setText("FINITION");
                } else {
                    textView189.setText("FINISH");
                }
                textView190.setVisibility(View.INVISIBLE);
                textView191.setVisibility(View.INVISIBLE);
            }
            if (tip == 1) {
                if (dilAlgilama.equals("fr")) {
                    textView192.setText("FERMÉ");
                } else {
                    textView192.setText("CLOSED");
                }
                imageView207.setImageResource(R.drawable.macaltkapali);
            }
            if (tip == 2) {
                if (dilAlgilama.equals("fr")) {
                    textView193.setText("FERMÉ");
                } else {
                    textView193.setText("CLOSED");
                }
                imageView208.setImageResource(R.drawable.macaltkapali);
            }
        }
    }

    private void showYap(Integer tip) {
        // Blinks the first match's marker only if its detail ID differs from the FLASHID stored
        // for this page. Over 20 calls the marker alternates, starting visible and ending
        // invisible, which is about 20 seconds at one call per tick.
        if (tip == 1 && flashSay1 < 20 && !(flashID1.equals(detayID1))) {
            if (show1 == 1) {
                imageView217.setVisibility(View.VISIBLE);
                show1 = 0;
            } else {
                imageView217.setVisibility(View.INVISIBLE);
                show1 = 1;
            }
            // On the 20th call (flashSay1 19), pages 1 to 4 store the ID in FLASHID1, 3, 5 or 7.
            // These are the keys onCreate reads into flashID1, so this match does not flash on
            // later visits.
            if (flashSay1 >= 19) {
                System.out.println("TAMAM");
                if (nisa.equals("1")) {
                    e.putString("FLASHID1", detayID1);
                    e.commit();
                }
                if (nisa.equals("2")) {
                    e.putString("FLASHID3", detayID1);
                    e.commit();
                }
                if (nisa.equals("3")) {
                    e.putString("FLASHID5", detayID1);
                    e.commit();
                }
                if (nisa.equals("4")) {
                    e.putString("FLASHID7", detayID1);
                    e.commit();
                }
            }
            flashSay1++;
        }
        // The second match's marker follows the same 20-call rule.
        if (tip == 2 && flashSay2 < 20 && !(flashID2.equals(detayID2))) {
            if (show2 == 1) {
                imageView218.setVisibility(View.VISIBLE);
                show2 = 0;
            } else {
                imageView218.setVisibility(View.INVISIBLE);
                show2 = 1;
            }
            // Pages 1 to 4 write FLASHID2, 4, 6 or 8, which onCreate reads into flashID2.
            if (flashSay2 >= 19) {
                System.out.println("TAMAM");
                if (nisa.equals("1")) {
                    e.putString("FLASHID2", detayID2);
                    e.commit();
                }
                if (nisa.equals("2")) {
                    e.putString("FLASHID4", detayID2);
                    e.commit();
                }
                if (nisa.equals("3")) {
                    e.putString("FLASHID6", detayID2);
                    e.commit();
                }
                if (nisa.equals("4")) {
                    e.putString("FLASHID8", detayID2);
                    e.commit();
                }

            }
            flashSay2++;
        }
    }

    private void showAds() {
        // Shows the loaded rewarded ad. The data request is sent only from onUserEarnedReward, not
        // when the ad is merely shown.
        if (rewardedAd != null) {
            Activity activityContext = this;
            rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                    System.out.println("BUUUUUUDS");
                    istekGonder();
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels the countdown and opens Ana with FLAG_ACTIVITY_CLEAR_TOP, so activities
        // above an existing Ana in the task are closed. Returning true stops the default Back
        // handling from also running.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            try {
                timer.cancel();
                timer = null;
            } catch (Exception ex) {

            }
            startActivity(new Intent(this, Ana.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers exits other than Back and the cell clicks, where timer is still set. Stopping the
        // queue halts its dispatcher threads.
        if (timer != null) {
            timer.cancel();
        }
        if (rQueue != null) {
            rQueue.stop();
        }
    }

}
