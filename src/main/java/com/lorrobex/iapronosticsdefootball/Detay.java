/*
 * Shows one stored prediction, chosen by the "HUCRE" slot in the "KOK" preferences, and counts
 * down to its close. onCreate loads that slot's values, picks the sport icon and a French or
 * English label for the event code, and fills the views. It then records the opening time and
 * calls haydiBasla. From then on a Timer ticks every 500 ms and posts yapi to the main thread
 * through handler. yapi redraws the remaining time, or the closed state and result marks once time
 * runs out. Back cancels the timer and returns to yeniMacBak, and onDestroy cancels it if it is
 * still set.
 */
package com.lorrobex.iapronosticsdefootball;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class Detay extends AppCompatActivity {
    /**
     * olay is the event code that picks the label and icon. sayi is the total shown for codes 30
     * and 31. yuzde and oran are shown as stored. sonuc picks what yapi shows: "0" keeps the
     * countdown text updating, "1" reveals textView50 after close, "2" swaps imageView69's image
     * after close.
     */
    private String    olay, sayi, yuzde, oran, sonuc, takimA, takimB;
    private String    gunStr, saatStr, dakikaStr, saniyeStr, hucre, olayPaketi1, olayPaketi2, dilAlgilama, tur, pro;
    private SharedPreferences   sp;
    private SharedPreferences.Editor editor;

    /**
     * zamanFarki is the seconds left at the moment the screen opened, and yapi counts down from
     * it.
     */
    private Integer chipZaman,bittmi=0;
    private Integer levelGoster,zamanFarki, onDakika, suAn;
    private Long ilkStartTime;
    /**
     * Created with the activity and set to null only by the Back handler, which lets onDestroy
     * skip a second cancel.
     */
    private Timer timer = new Timer();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so posted work may touch views.
     */
    private Handler handler = new Handler();
    private ImageView imageView48, imageView66, imageView69, imageView71;
    private TextView textView43, textView44, textView45, textView46, textView47, textView48, textView49, textView50, textView51;
    private AdView       mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detay);
        imageView48 = findViewById(R.id.imageView48);
        imageView66 = findViewById(R.id.imageView66);
        imageView69 = findViewById(R.id.imageView69);
        textView43  = findViewById(R.id.textView43);
        textView44  = findViewById(R.id.textView44);
        textView45  = findViewById(R.id.textView45);
        textView46  = findViewById(R.id.textView46);
        textView47  = findViewById(R.id.textView47);
        textView48  = findViewById(R.id.textView48);
        textView49  = findViewById(R.id.textView49);
        textView50  = findViewById(R.id.textView50);
        // textView50 stays invisible until the timer finds the match closed with sonuc "1".
        textView50.setVisibility(View.INVISIBLE);
        imageView71  = findViewById(R.id.imageView71);
        // The second result row, imageView71 and textView51, stays GONE unless olay is one of the
        // half-time/full-time codes 19 to 27.
        imageView71.setVisibility(View.GONE);
        textView51  = findViewById(R.id.textView51);
        textView51.setVisibility(View.GONE);




        // Locks this screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The completion callback is empty, so the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        System.out.println("DİL ALGILAMA ");
        System.out.println(Locale.getDefault().getLanguage());
        // Only "fr" selects French text; every other language falls through to the English strings
        // below.
        dilAlgilama = Locale.getDefault().getLanguage();

        // The same "KOK" file that MainActivity reads "KODO" from; the editor is opened here but
        // nothing in this file writes through it.
        sp = getSharedPreferences("KOK", Context.MODE_PRIVATE);
        editor = sp.edit();

        tur = sp.getString("TUR", "");
        hucre  = sp.getString("HUCRE", "");
        pro  = sp.getString("PRO", "");

        // Slots "1" to "4" read the same fields with key suffixes "", "B", "C" and "D". HUCRE must
        // hold one of these four values, or olay stays null for the checks below. Keys 3 and 1
        // must hold integer strings, since parseInt throws on "". Example: HDDYUKLE3 = 5000 and
        // HDDYUKLE1 = 1400 give zamanFarki = 3600, so the first tick shows "1:00:00".
        if(hucre.equals("1")){
            zamanFarki = Integer.parseInt(sp.getString("HDDYUKLE3","")) - Integer.parseInt(sp.getString("HDDYUKLE1",""));
            olay = sp.getString("HDDYUKLE4","");
            sayi = sp.getString("HDDYUKLE5","");
            yuzde = sp.getString("HDDYUKLE6","");
            oran = sp.getString("HDDYUKLE7","");
            sonuc = sp.getString("HDDYUKLE8","");
            takimA = sp.getString("HDDYUKLE9","");
            takimB = sp.getString("HDDYUKLE10","");
        }
        if(hucre.equals("2")){
            zamanFarki = Integer.parseInt(sp.getString("HDDYUKLE3B","")) - Integer.parseInt(sp.getString("HDDYUKLE1B",""));
            olay = sp.getString("HDDYUKLE4B","");
            sayi = sp.getString("HDDYUKLE5B","");
            yuzde = sp.getString("HDDYUKLE6B","");
            oran = sp.getString("HDDYUKLE7B","");
            sonuc = sp.getString("HDDYUKLE8B","");
            takimA = sp.getString("HDDYUKLE9B","");
            takimB = sp.getString("HDDYUKLE10B","");
        }
        if(hucre.equals("3")){
            zamanFarki = Integer.parseInt(sp.getString("HDDYUKLE3C","")) - Integer.parseInt(sp.getString("HDDYUKLE1C",""));
            olay = sp.getString("HDDYUKLE4C","");
            sayi = sp.getString("HDDYUKLE5C","");
            yuzde = sp.getString("HDDYUKLE6C","");
            oran = sp.getString("HDDYUKLE7C","");
            sonuc = sp.getString("HDDYUKLE8C","");
            takimA = sp.getString("HDDYUKLE9C","");
            takimB = sp.getString("HDDYUKLE10C","");
        }
        if(hucre.equals("4")){
            zamanFarki = Integer.parseInt(sp.getString("HDDYUKLE3D","")) - Integer.parseInt(sp.getString("HDDYUKLE1D",""));
            olay = sp.getString("HDDYUKLE4D","");
            sayi = sp.getString("HDDYUKLE5D","");
            yuzde = sp.getString("HDDYUKLE6D","");
            oran = sp.getString("HDDYUKLE7D","");
            sonuc = sp.getString("HDDYUKLE8D","");
            takimA = sp.getString("HDDYUKLE9D","");
            takimB = sp.getString("HDDYUKLE10D","");
        }

        // Codes 28 to 31 are basketball, showing the basketball icon and textView43. Every other
        // code shows the football icon and textView44 instead.
        if(olay.equals("28") || olay.equals("29") || olay.equals("30") || olay.equals("31")){
            imageView48.setImageResource(R.drawable.topbasket50);
            textView44.setVisibility(View.INVISIBLE);
            textView43.setVisibility(View.VISIBLE);
        }else{
            imageView48.setImageResource(R.drawable.topfutbol50);
            textView44.setVisibility(View.VISIBLE);
            textView43.setVisibility(View.INVISIBLE);
        }
 
        textView46.setText(takimA+" - "+takimB);

        // Codes 1 to 18 fill only textView47. Codes 1 to 5 build the label from a team name plus a
        // word, and the rest use fixed text.
        if(olay.equals("1"))   {if(dilAlgilama.equals("fr")) { olayPaketi1 = "Victoires"; }else{ olayPaketi1 = "Wins"; } textView47.setText(takimA+" "+olayPaketi1); }
        if(olay.equals("2"))   {if(dilAlgilama.equals("fr")) { olayPaketi1 = "Dessiner"; }else{ olayPaketi1 = "Draw"; } textView47.setText(olayPaketi1); }
        if(olay.equals("3"))   {if(dilAlgilama.equals("fr")) { olayPaketi1 = "Victoires"; }else{ olayPaketi1 = "Wins"; } textView47.setText(takimB+" "+olayPaketi1); }
        if(olay.equals("4"))   {if(dilAlgilama.equals("fr")) { olayPaketi1 = "Victoire ou match nul"; }else{ olayPaketi1 = "Wins or Draw"; } textView47.setText(takimA+" "+olayPaketi1); }
        if(olay.equals("5"))   {if(dilAlgilama.equals("fr")) { olayPaketi1 = "Victoire ou match nul"; }else{ olayPaketi1 = "Wins or Draw"; } textView47.setText(takimB+" "+olayPaketi1); }
        if(olay.equals("6"))   {if(dilAlgilama.equals("fr")) { textView47.setText(takimA+" ou "+takimB+" Victoires"); }else{ textView47.setText(takimA+" or "+takimB+" Wins"); } }
        if(olay.equals("7"))   {if(dilAlgilama.equals("fr")) { textView47.setText("Les deux équipes doivent marquer OUI"); }else{ textView47.setText("Both Teams to Score YES"); } }
        if(olay.equals("8"))   {if(dilAlgilama.equals("fr")) { textView47.setText("Les deux équipes doivent marquer NON"); }else{ textView47.setText("Both Teams to Score NO"); } }
        if(olay.equals("9"))   {if(dilAlgilama.equals("fr")) { textView47.setText("Buts 0,5 moins"); }else{ textView47.setText("Goals 0.5 Under"); } }
        if(olay.equals("10"))  {if(dilAlgilama.equals("fr")) { textView47.setText("Buts 0,5 Plus"); }else{ textView47.setText("Goals 0.5 Over"); } }
        if(olay.equals("11"))  {if(dilAlgilama.equals("fr")) { textView47.setText("Buts 1,5 moins"); }else{ textView47.setText("Goals 1.5 Under"); } }
        if(olay.equals("12"))  {if(dilAlgilama.equals("fr")) { textView47.setText("Buts 1,5 Plus"); }else{ textView47.setText("Goals 1.5 Over"); } }
        if(olay.equals("13"))  {if(dilAlgilama.equals("fr")) { textView47.setText("Buts 2,5 moins"); }else{ textView47.setText("Goals 2.5 Under"); } }
        if(olay.equals("14"))  {if(dilAlgilama.equals("fr")) { textView47.setText("Buts 2,5 Plus"); }else{ textView47.setText("Goals 2.5 Over"); } }
        if(olay.equals("15"))  {if(dilAlgilama.equals("fr")) { textView47.setText("Buts 3,5 moins"); }else{ textView47.setText("Goals 3.5 Under"); } }
        if(olay.equals("16"))  {if(dilAlgilama.equals("fr")) { textView47.setText("Buts 3,5 Plus"); }else{ textView47.setText("Goals 3.5 Over"); } }
        if(olay.equals("17"))  {if(dilAlgilama.equals("fr")) { textView47.setText("Buts 4,5 moins"); }else{ textView47.setText("Goals 4.5 Under"); } }
        if(olay.equals("18"))  {if(dilAlgilama.equals("fr")) { textView47.setText("Buts 4,5 Plus"); }else{ textView47.setText("Goals 4.5 Over"); } }


        // Codes 19 to 27 are half-time/full-time pairs. The half-time part goes in textView47, and
        // the full-time part goes in the row revealed here.
        if(olay.equals("19"))  {imageView71.setVisibility(View.VISIBLE); textView51.setVisibility(View.VISIBLE); if(dilAlgilama.equals("fr")) { textView47.setText("Tirage au sort à la mi-temps");  textView51.setText("Tirage au sort à temps plein");} else{ textView47.setText("Half Time Draw");  textView51.setText("Full Time Draw"); }}
        if(olay.equals("20"))  {imageView71.setVisibility(View.VISIBLE); textView51.setVisibility(View.VISIBLE); if(dilAlgilama.equals("fr")) { textView47.setText("Tirage au sort à la mi-temps");  textView51.setText("Temps plein "+takimA+" Victoires");} else{ textView47.setText("Half Time Draw");  textView51.setText("Full Time "+takimA+" Wins"); }}
        if(olay.equals("21"))  {imageView71.setVisibility(View.VISIBLE); textView51.setVisibility(View.VISIBLE); if(dilAlgilama.equals("fr")) { textView47.setText("Tirage au sort à la mi-temps");  textView51.setText("Fin du match "+takimB+" Victoires");} else{ textView47.setText("Half Time Draw");  textView51.setText("Full Time "+takimB+" Wins"); }}
        if(olay.equals("22"))  {imageView71.setVisibility(View.VISIBLE); textView51.setVisibility(View.VISIBLE); if(dilAlgilama.equals("fr")) { textView47.setText("Première moitié "+takimA+" Victoires");  textView51.setText("Tirage au sort de fin de match");} else{ textView47.setText("Half Time "+takimA+" Wins");  textView51.setText("Full Time Draw");} }
        if(olay.equals("23"))  {imageView71.setVisibility(View.VISIBLE); textView51.setVisibility(View.VISIBLE); if(dilAlgilama.equals("fr")) { textView47.setText("Première moitié "+takimA+" Victoires");  textView51.setText("Fin du match "+takimA+" Victoires"); } else{ textView47.setText("Half Time "+takimA+" Wins");  textView51.setText("Full Time "+takimA+" Wins"); }   }
        if(olay.equals("24"))  {imageView71.setVisibility(View.VISIBLE); textView51.setVisibility(View.VISIBLE); if(dilAlgilama.equals("fr")) { textView47.setText("Première moitié "+takimA+" Victoires");  textView51.setText("Fin du match "+takimB+" Victoires"); } else{ textView47.setText("Half Time "+takimA+" Wins");  textView51.setText("Full Time "+takimB+" Wins"); }   }
        if(olay.equals("25"))  {imageView71.setVisibility(View.VISIBLE); textView51.setVisibility(View.VISIBLE); if(dilAlgilama.equals("fr")) { textView47.setText("Première moitié "+takimB+" Victoires");  textView51.setText("Tirage au sort de fin de match") ;} else{ textView47.setText("Half Time "+takimB+" Wins");  textView51.setText("Full Time Draw"); } }
        if(olay.equals("26"))  {imageView71.setVisibility(View.VISIBLE); textView51.setVisibility(View.VISIBLE); if(dilAlgilama.equals("fr")) { textView47.setText("Première moitié "+takimB+" Victoires");  textView51.setText("Fin du match "+takimA+" Victoires") ;} else{ textView47.setText("Half Time "+takimB+" Wins");  textView51.setText("Full Time "+takimA+" Wins"); } }
        if(olay.equals("27"))  {imageView71.setVisibility(View.VISIBLE); textView51.setVisibility(View.VISIBLE); if(dilAlgilama.equals("fr")) { textView47.setText("Première moitié "+takimB+" Victoires");  textView51.setText("Fin du match "+takimB+" Victoires") ;} else{ textView47.setText("Half Time "+takimB+" Wins");  textView51.setText("Full Time "+takimB+" Wins"); } }
        if(olay.equals("28"))  {if(dilAlgilama.equals("fr")) { olayPaketi1 = "Victoires"; }else{ olayPaketi1 = "Wins"; } textView47.setText(takimA+" "+olayPaketi1); }
        if(olay.equals("29"))  {if(dilAlgilama.equals("fr")) { olayPaketi1 = "Victoires"; }else{ olayPaketi1 = "Wins"; } textView47.setText(takimB+" "+olayPaketi1); }
        // For basketball totals the line comes from sayi, e.g. sayi "160.5" gives "Total 160.5
        // Under".
        if(olay.equals("30"))  {if(dilAlgilama.equals("fr")) { textView47.setText("Total "+sayi+" Sous"); }else{ textView47.setText("Total "+sayi+" Under"); } }
        if(olay.equals("31"))  {if(dilAlgilama.equals("fr")) { textView47.setText("Total "+sayi+" Plus"); }else{ textView47.setText("Total "+sayi+" Over"); } }

        textView48.setText(oran);

        if(dilAlgilama.equals("fr")) {
            // The percent sign comes before the number, so yuzde "78" shows as "%78".
            textView49.setText("Taux de précision de l'IA %"+yuzde);
        }else{
            textView49.setText("AI Accuracy Rate: %"+yuzde);
        }
        // Elapsed time is measured from this moment in whole seconds, so the countdown starts at
        // zamanFarki when the screen opens, however long ago the values were stored.
        ilkStartTime = System.currentTimeMillis() / 1000L;
        // This call must come after zamanFarki and ilkStartTime are set, because the first tick
        // runs with no delay and reads both.
        haydiBasla();
    }

    private void haydiBasla() {
        // TimerTask runs on the Timer's own thread. Posting to handler moves yapi onto the main
        // thread, since changing views from another thread throws. A 500 ms period keeps the shown
        // second at most half a second behind.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        yapi();
                    }
                });
            }
        },0,500);
    }

    private void yapi() {
        // deger is the seconds still left: zamanFarki minus the whole seconds elapsed since
        // ilkStartTime.
        Long buAn = System.currentTimeMillis() / 1000L;
        Long deger = zamanFarki - (buAn - ilkStartTime);
        if(deger>=0) {

            // Splits deger into days, hours, minutes and seconds by repeated division and
            // subtraction. Example: 93784 gives 1 day, remainder 7384, which gives 2 hours,
            // remainder 184, which gives 3 minutes and 4 seconds, shown as "1 Day(s) 2:03:04".
            Long gunleri = deger / (3600 * 24);
            deger = deger - (gunleri * 3600 * 24);
            Long saatleri = deger / 3600;
            // Hours are left out when zero and never zero-padded, so under an hour shows as
            // "MM:SS" and 5 hours as "5:MM:SS".
            if (saatleri == 0) {
                saatStr = "";
            } else {
                saatStr = "" + saatleri + ":";
            }
            if (saatleri > 0) {

            }
            deger = deger - (saatleri * 3600);
            Long dakikalari = deger / 60;
            // Minutes and seconds are padded to two digits, e.g. 3 minutes gives "03:".
            if (dakikalari < 10) {
                dakikaStr = "0" + dakikalari + ":";
            } else {
                dakikaStr = "" + dakikalari + ":";
            }
            deger = deger - (dakikalari * 60);
            Long saniyeleri = deger;
            if (saniyeleri < 10) {
                saniyeStr = "0" + saniyeleri;
            } else {
                saniyeStr = "" + saniyeleri;
            }
            // Burada sonucu sorgulayacağız..... 0 Açık , 1 Kazandı, 2 Kaybetti

            if (sonuc.equals("0")){
                // The day prefix appears only from a full day upward, so 86399 seconds still shows
                // as "23:59:59".
                if (gunleri > 0) {
                    if(dilAlgilama.equals("fr")) {
                        gunStr = "" + gunleri + " Jour(s) ";
                    }else{
                        gunStr = "" + gunleri + " Day(s) ";
                    }

                } else {
                    gunStr = "";
                }

                // The countdown text is only written while sonuc is "0". For other results
                // textView45 keeps its previous text until time runs out.
                textView45.setText(gunStr + saatStr + dakikaStr + saniyeStr);
            }

        }else{

            // Once deger is negative the timer keeps ticking, and this branch reapplies the same
            // closed state every 500 ms.
            if(dilAlgilama.equals("fr")) {
                textView45.setText("FERMÉ");
            }else{
                textView45.setText("CLOSED");
            }
            // imageView66 gets durum2 for every result, including "0".
            imageView66.setVisibility(View.VISIBLE);
            imageView66.setImageResource(R.drawable.durum2);
            if(sonuc.equals("0")){

            }

            if(sonuc.equals("1")){
                textView50.setVisibility(View.VISIBLE);

            }
            if(sonuc.equals("2")){
                // A lost result ("2") changes only imageView69's image; the odds text stays.
                imageView69.setImageResource(R.drawable.oranalt2);
            }
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels the timer and nulls it. A second Back press then throws on the null timer,
        // and the empty catch swallows that so navigation still happens. CLEAR_TOP removes
        // activities above an existing yeniMacBak in the task, and finish ends this screen too.
        // Returning true keeps the default Back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try { timer.cancel();timer=null; } catch (Exception e){}
            startActivity(new Intent(Detay.this, yeniMacBak.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));finish();
            return true;
        }
        // Every other key gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks however the screen ends, not only through Back.
        if (timer != null) { timer.cancel(); }
    }
}
