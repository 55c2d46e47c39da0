/*
 * Splash screen that waits 1500 ms, then opens Ayrim when "KODO" in the "KOK" preferences is "0"
 * or missing, otherwise Ana. It finishes itself either way, so Back never returns here.
 */
package com.lorrobex.iapronosticsdefootball;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    private static int BEKLEME = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String ogrenildi = getSharedPreferences("KOK",MODE_PRIVATE).getString("KODO","0");
                System.out.println(ogrenildi);
                // A missing "KODO" defaults to "0", so a first launch takes the Ayrim path.
                if(ogrenildi.equals("0")){
                    Intent iAna = new Intent(MainActivity.this,Ayrim.class);
                    startActivity(iAna);
                    finish();
                }else{
                    Intent iAna = new Intent(MainActivity.this,Ana.class);
                    startActivity(iAna);
                    finish();
                }

            }
        }, BEKLEME);
    }
}
