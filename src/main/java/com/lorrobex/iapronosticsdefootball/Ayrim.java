package com.lorrobex.iapronosticsdefootball;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * First-setup screen. It writes the initial KOK values only when imageView4 is tapped.
 */
public class Ayrim extends AppCompatActivity {
    private ImageView imageView4;
    private ImageView imageView152;

    private String gelData;
    private String user;
    private String sifre;
    private String email;
    private String kodo;
    private static int BEKLEME = 100;

    private SharedPreferences sp;
    private SharedPreferences.Editor e;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayrim);
        imageView4 = findViewById(R.id.imageView4);
        imageView152 = findViewById(R.id.imageView152);

        sp = getSharedPreferences("KOK", MODE_PRIVATE);
        e = sp.edit();
        user = sp.getString("USER", "");
        sifre = sp.getString("SIFRE", "");
        email = sp.getString("EMAIL", "");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // 32 characters from a 36-character alphabet, then the current milliseconds, e.g. 32 + 13
        // digits = 45 characters. A new value is made on each onCreate but saved only on confirm.
        Random r = new Random();
        String harfler = "0123456789QWERTYUIOPASDFGHJKLZXCVBNM";
        kodo = "";
        for (int i = 0; i < 32; i++) {
            kodo += harfler.charAt(r.nextInt(harfler.length()));
        }
        long timeMilli = System.currentTimeMillis();
        kodo += timeMilli;
        System.out.println(kodo);


        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    sp = getSharedPreferences("KOK", MODE_PRIVATE);
                    e = sp.edit();
                    // All values are committed before Ana starts so Ana reads them. finish() keeps
                    // Back from reopening setup.
                    e.putString("KODO", kodo);
                    e.putString("DIL", "1");

                    e.putString("FLASHID1", "0");
                    e.putString("FLASHID2", "0");
                    e.putString("FLASHID3", "0");
                    e.putString("FLASHID4", "0");
                    e.putString("FLASHID5", "0");
                    e.putString("FLASHID6", "0");
                    e.putString("FLASHID7", "0");
                    e.putString("FLASHID8", "0");
                    e.putString("FLASHID9", "0");
                    e.putString("FLASHID10", "0");

                    e.commit();
                    Intent i = new Intent(Ayrim.this, Ana.class);
                    startActivity(i);
                    finish();

            }
        });

        imageView152.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not finished, so Back returns to this screen.
                Intent i = new Intent(Ayrim.this, Sozlesme.class);
                startActivity(i);
            }
        });
    }
}
