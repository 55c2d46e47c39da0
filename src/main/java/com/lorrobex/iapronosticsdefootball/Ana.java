package com.lorrobex.iapronosticsdefootball;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Main screen. Each creation sends one request whose reply sets the stored NNISA values and
 * nisaKac, and may open the version screen.
 */
public class Ana extends AppCompatActivity {
    /**
     * Compared with field 1 of the reply. VeriyonVar opens only when the reply's number is larger,
     * e.g. 5 < 6.
     */
    private Integer versiyon = 5;
    private String kodo;
    /**
     * Stays 0 until a reply with a numeric field 2 arrives, so taps made before that go to
     * AnalizYapiliyor.
     */
    private Integer nisaKac = 0;
    private String gelData;
    private ImageView imageView61;
    private ImageView imageView62;
    private ImageView imageView63;
    private ImageView imageView231;

    private AdView mAdView;
    private SharedPreferences sp;
    private SharedPreferences.Editor e;
    private RequestQueue requestQueue;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ana);
        imageView61 = findViewById(R.id.imageView61);
        imageView62 = findViewById(R.id.imageView62);
        imageView63 = findViewById(R.id.imageView63);
        imageView231 = findViewById(R.id.imageView231);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // "KOK" is the same preferences file Ayrim fills on first setup.
        sp = getSharedPreferences("KOK", MODE_PRIVATE);
        e = sp.edit();

        istekGonder();


        imageView61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView61.setVisibility(View.INVISIBLE);
                // commit() writes synchronously, so NISA is already stored when gitAc1 starts the
                // next screen.
                e.putString("NISA", "1");
                e.commit();
                gitAc1();
            }
        });

        imageView62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView62.setVisibility(View.INVISIBLE);
                e.putString("NISA", "2");
                e.commit();
                gitAc1();
            }
        });


        imageView63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView63.setVisibility(View.INVISIBLE);
                e.putString("NISA", "4");
                e.commit();
                gitAc1();
            }
        });

        imageView231.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gitAc4();
            }
        });


    }

    private void istekGonder() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.predictions.example/tahmin/anayeni.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        gelData = response.trim();
                        // These three characters are how a UTF-8 byte order mark reads when
                        // decoded as ISO-8859-1. replaceAll removes them anywhere in the text, not
                        // only at the start.
                        gelData = gelData.replaceAll("ï","");
                        gelData = gelData.replaceAll("»","");
                        gelData = gelData.replaceAll("¿","");

                        coz(gelData);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any failure replaces this screen with BaglantiBasarisiz. finish() keeps
                        // Back from returning to a screen without data.
                        Toast.makeText(Ana.this, error.toString(), Toast.LENGTH_LONG).show();
                        System.out.println(error.toString());

                        Intent i = new Intent(Ana.this, BaglantiBasarisiz.class);
                        startActivity(i);
                        finish();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                return params;
            }
        };

        // A new queue is made on every call; it stops when this screen is destroyed.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    private void coz(String gelen) {
        System.out.println("GELEN DATA SS"+gelen);

        // Fields are separated by "æ". Index 1 is the version, 2 is the count and 3 to 5 are
        // stored. With fewer than six fields nothing changes.
        String[] gel = gelen.split("æ");
        for (int i = 0; i < gel.length; i++) {
            System.out.println("Gelen Veri "+i+" - "+gel[i]);
        }

        if (gel.length < 6) {
            return;
        }

        // Stored before the numbers are parsed, so these values are written even when parsing
        // fails. NNISA3 is always set empty.
        e.putString("NNISA1", gel[3]);
        e.putString("NNISA2", gel[4]);
        e.putString("NNISA3", "");
        e.putString("NNISA4", gel[5]);
        e.commit();

        int kac;
        int vv;
        try {
            // On a non-numeric value, nisaKac keeps its old value and the version check is
            // skipped. Example: "xæ6æ3æaæbæc" gives kac 3 and vv 6.
            kac = Integer.parseInt(gel[2].trim());
            vv = Integer.parseInt(gel[1].trim());
        } catch (NumberFormatException ex) {
            return;
        }
        nisaKac = kac;


        if (versiyon < vv) {
            Intent i = new Intent(this, VeriyonVar.class);
            startActivity(i);
        }
    }

    private void gitAc1() {
        // Zero means no count was received, or the server sent 0.
        if (nisaKac == 0) {
            Intent i = new Intent(Ana.this, AnalizYapiliyor.class);
            startActivity(i);
        } else {
            Intent i = new Intent(Ana.this, yeniMacBak.class);
            startActivity(i);
        }
    }

    private void gitAc4() {
        Intent i = new Intent(Ana.this, RTGJava.class);
        startActivity(i);
    }
}
