/*
 * Shows a cardiology detail screen with a collapsing toolbar, a backdrop image loaded from a fixed
 * address and a fixed HTML description. onCreate sets the shared detail layout, and initComponents
 * finds the views and sets the image address and title. populate then loads the image and fills in
 * the text, so it must run after initComponents.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class CardiologyActivityWithImage extends AppCompatActivity {

    String imgurl;
    String title;
    String details;
    ImageView imageView;
    TextView txtDetails;

    /**
     * Splits on a literal vertical bar, which must be escaped because split takes a regular
     * expression in which a bare bar means alternation. For example, a|b|c gives three strings,
     * and a|| gives one because trailing empty strings are dropped. A null argument throws
     * NullPointerException.
     */
    public static String[] convertStringToArray(String str){
        String[] arr = str.split("\\|");
        return arr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_with_image);

        initComponents();

        populate();
    }

    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        imageView = (ImageView) findViewById(R.id.backdrop);

        txtDetails     = (TextView) findViewById(R.id.txtDetails);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar()!= null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imgurl = "http://www.hospital-site.example/timthumb.php?src=product_image/1371033917.jpg&q=75&h=138";
        collapsingToolbar.setTitle("Cardiology");

        // Making notification bar transparent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Flags the window to draw the system bar backgrounds, which setStatusBarColor needs
            // in order to take effect, then sets the status bar to the transparent colour.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate() {
        loadBackdrop();
        // Html.fromHtml converts the markup into styled text. The leading asterisks are literal
        // characters that serve as bullets.
        txtDetails.setText(Html.fromHtml(""+
                "<h4>Our Services</h4>" +
                "<ul>" +
                    "<p>* Intensive Coronary Care Unit (ICCU) with Ultra modern equipments like Centralized Monitoring System.</p>" +
                    "<p>* Piped in gas 4 suction.</p>" +
                    "<p>* Defibrillators.</p>" +
                    "<p>* Fully digital Colour Doppler with colour printer.</p>" +
                    "<p>* Computerised cardiac stress testing on Motorised Tread Mill.</p>" +
                    "<p>* Holter Monitoring System.</p>" +
                    "<p>* Thrombolytic Therapy.</p>" +
                    "<p>* Well equipped ventilators.</p>" +
                    "<p>* Arterial blood gas analyser.</p>" +
                    "<p>* Multi Parameter Monitors and Central Monitor System.</p>" +
                    "<p>* Pacemaker,Angiogram and Angioplasty.</p>" +
                "</ul>" +
                "<h4>Our Team</h4>" +
                "<h6>Pathanamthitta Hospital</h6>" +
                "<br>" +
                "Dr. Alan Brook  MD, DM  (Interventional Cardiologist)" +
                "<br>" +
                "<h6>Kozhencherry Hospital</h6>" +
                "<br>" +
                "Dr.Peter Grant MD,DM,FSCAI.(Interventional Cardiologist)" +
                "<br>" +
                "Dr.Rita Vale MBBS,Dip.Card" +
                "<br>" +
                "Dr.Nora Hill  MBBS" +
                ""));
    }

    private void loadBackdrop() {
        // Picasso fetches the image asynchronously and sets it into the backdrop view when it
        // arrives; no placeholder or error image is given here.
        Picasso.with(this).load(imgurl).into(imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status = false;
        switch (item.getItemId()) {
            // The up arrow enabled in initComponents finishes the activity, returning to the
            // screen that opened it.
            case android.R.id.home:
                finish();
                status = true;
                break;
            default:
                status = super.onOptionsItemSelected(item);
        }
        return status;
    }
}
