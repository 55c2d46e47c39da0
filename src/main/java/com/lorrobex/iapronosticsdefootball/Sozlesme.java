package com.lorrobex.iapronosticsdefootball;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static agreement screen.
 */
public class Sozlesme extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sozlesme);
        // 1 locks the screen to portrait.
        setRequestedOrientation(1);
    }
}
