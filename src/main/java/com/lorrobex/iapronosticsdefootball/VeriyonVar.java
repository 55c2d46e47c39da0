/*
 * Shows the activity_veriyon_var layout and makes imageView245 open a fixed store page for this
 * app's package through an ACTION_VIEW intent; it holds no other state or logic.
 */
package com.lorrobex.iapronosticsdefootball;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class VeriyonVar extends AppCompatActivity {
    private String guncellemeLink;
    private ImageView imageView245;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_veriyon_var);
        this.imageView245 = findViewById(R.id.imageView245);
        // The link is assigned before the listener is attached, and the listener reads it only on
        // a click, so it is set whenever it is used.
        this.guncellemeLink = "https://play.google.com/store/apps/details?id=com.lorrobex.iapronosticsdefootball";
        this.imageView245.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri gittigiYer = Uri.parse(VeriyonVar.this.guncellemeLink);
                Intent tarayicigoster = new Intent(Intent.ACTION_VIEW, gittigiYer);
                VeriyonVar.this.startActivity(tarayicigoster);
            }
        });
    }
}
