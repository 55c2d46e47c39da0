/*
 * Sends one POST request when the screen opens, cleans the text reply and, if the reply has a
 * second field, reveals the hidden views and writes that prize into textView239 in French or
 * English. onCreate hides the views, records the device language and calls istekGonder. The Volley
 * listener normalises the reply and passes it to coz, and onDestroy stops the queue. The language
 * field has to be set before the reply arrives, because coz reads it. imageView230 opens a fixed
 * store link with an ACTION_VIEW intent.
 */
package com.lorrobex.iapronosticsdefootball;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RTGJava extends AppCompatActivity {
    /**
     * Language code of the default locale, read once in onCreate; coz writes the French sentence
     * only when it equals "fr".
     */
    private String dilAlgilama;
    /**
     * Written only in onResponse, where it holds the reply as it is cleaned step by step before
     * being handed to coz.
     */
    private String gelData;
    private ImageView imageView230;
    private ImageView imageView237;
    /**
     * Target of the ACTION_VIEW intent fired when imageView230 is tapped.
     */
    private String link;
    /**
     * Created anew in every istekGonder call and stopped in onDestroy; istekGonder runs from
     * onCreate, so the field is set before onDestroy can run.
     */
    private RequestQueue istekSirasi;
    private TextView textView235;
    private TextView textView236;
    private TextView textView237;
    private TextView textView238;
    private TextView textView239;
    private TextView textView240;
    private TextView textView241;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtgjava);
        this.textView235 = findViewById(R.id.textView235);
        this.textView236 = findViewById(R.id.textView236);
        this.textView237 = findViewById(R.id.textView237);
        this.textView238 = findViewById(R.id.textView238);
        this.textView239 = findViewById(R.id.textView239);
        this.textView240 = findViewById(R.id.textView240);
        this.imageView230 = findViewById(R.id.imageView230);
        this.textView241 = findViewById(R.id.textView241);
        this.imageView237 = findViewById(R.id.imageView237);
        // These views reappear only in coz, so after a failed request the screen stays empty.
        this.textView235.setVisibility(View.GONE);
        this.textView236.setVisibility(View.GONE);
        this.textView237.setVisibility(View.GONE);
        this.textView238.setVisibility(View.GONE);
        this.textView239.setVisibility(View.GONE);
        this.textView240.setVisibility(View.GONE);
        this.imageView230.setVisibility(View.GONE);
        this.textView241.setVisibility(View.GONE);
        this.imageView237.setVisibility(View.GONE);
        this.link = "https://play.google.com/store/apps/details?id=com.lorrobex.raffleticketgame";
        System.out.println("DİL ALGILAMA ");
        System.out.println(Locale.getDefault().getLanguage());
        // Set before istekGonder so that the value is already in place when the asynchronous reply
        // reaches coz.
        this.dilAlgilama = Locale.getDefault().getLanguage();
        istekGonder();
        // imageView230 stays GONE until coz shows it, so this click can only happen after a reply
        // with at least two fields.
        this.imageView230.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri gittigiYer = Uri.parse(RTGJava.this.link);
                Intent tarayicigoster = new Intent(Intent.ACTION_VIEW, gittigiYer);
                RTGJava.this.startActivity(tarayicigoster);
            }
        });
    }

    private void istekGonder() {
        // A POST with an empty parameter map. Each activity creation sends another request, on
        // its own queue, which stops when the activity is destroyed.
        StringRequest sonuc = new StringRequest(Request.Method.POST, "https://api.example/tahmin/rtg.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Trimming first removes outer whitespace; a separator left at the end then
                // produces an empty last field, which split drops.
                gelData = response.trim();
                // Strip the UTF-8 byte order mark characters and the spaces around separators
                gelData = gelData.replaceAll("ï", "");
                gelData = gelData.replaceAll("»", "");
                gelData = gelData.replaceAll("¿", "");
                // Collapses spaces around each separator so fields carry no padding, e.g. "Team æ
                // 50 EUR æ x" becomes "Teamæ50 EURæx".
                gelData = gelData.replaceAll(" *æ *", "æ");
                coz(gelData);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the views stay hidden and only the error text is shown in a long
                // toast.
                Toast.makeText(RTGJava.this, error.toString(), Toast.LENGTH_LONG).show();
                System.out.println(error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parametreler = new HashMap<>();
                return parametreler;
            }
        };
        istekSirasi = Volley.newRequestQueue(this);
        istekSirasi.add(sonuc);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dispatcher threads of the queue built in istekGonder.
        this.istekSirasi.stop();
    }

    /**
     * A reply with fewer than two fields leaves the screen empty.
     */
    private void coz(String gelenDizge) {
        System.out.println("GELEN DATA SS" + gelenDizge);
        // Fields of the response are separated by 'æ'; the second one is the prize or "-"
        String[] dizge = gelenDizge.split("æ");
        for (int i = 0; i < dizge.length; i++) {
            System.out.println("Gelen Veri " + i + " - " + dizge[i]);
        }
        if (dizge.length < 2) {
            return;
        }
        // With no prize, everything is shown except textView239, so no prize sentence appears.
        if (dizge[1].equals("-")) {
            this.textView235.setVisibility(View.VISIBLE);
            this.textView236.setVisibility(View.VISIBLE);
            this.textView237.setVisibility(View.VISIBLE);
            this.textView238.setVisibility(View.VISIBLE);
            this.textView240.setVisibility(View.VISIBLE);
            this.imageView230.setVisibility(View.VISIBLE);
            this.textView241.setVisibility(View.VISIBLE);
            this.imageView237.setVisibility(View.VISIBLE);
            return;
        }
        this.textView235.setVisibility(View.VISIBLE);
        this.textView236.setVisibility(View.VISIBLE);
        this.textView237.setVisibility(View.VISIBLE);
        this.textView238.setVisibility(View.VISIBLE);
        this.textView239.setVisibility(View.VISIBLE);
        this.textView240.setVisibility(View.VISIBLE);
        this.imageView230.setVisibility(View.VISIBLE);
        this.textView241.setVisibility(View.VISIBLE);
        this.imageView237.setVisibility(View.VISIBLE);
        // Worked example: the fields "Team" and "50 EUR" on an English device give "You can win a
        // 50 EUR  prize."; every language other than "fr" gets the English sentence.
        if (this.dilAlgilama.equals("fr")) {
            this.textView239.setText("Vous pouvez gagner un prix de " + dizge[1]);
        } else {
            this.textView239.setText("You can win a " + dizge[1] + "  prize.");
        }
    }
}
