package com.lorrobex.iapronosticsdefootball;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown after Ana's request fails. Tapping creates a new Ana, which repeats the request, and
 * closes this screen.
 */
public class BaglantiBasarisiz extends AppCompatActivity {
    private ImageView imageView243;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baglanti_basarisiz);
        imageView243 = findViewById(R.id.imageView243);

        imageView243.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(BaglantiBasarisiz.this, Ana.class);
                startActivity(i);
                finish();
            }
        });

    }
}
