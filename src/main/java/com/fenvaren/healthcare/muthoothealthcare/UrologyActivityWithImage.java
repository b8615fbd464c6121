/*
 * Static detail screen for urology services. It uses a collapsing toolbar whose backdrop image
 * Picasso loads from a fixed URL, a title from a string resource and a body built from an inline
 * HTML string. onCreate calls initComponents before populate, because populate relies on the
 * imageView, txtDetails and imgurl values set there. The home arrow finishes the activity.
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

public class UrologyActivityWithImage extends AppCompatActivity {
    TextView txtDetails;
    ImageView imageView;
    String title;
    String imgurl;
    String details;

    /**
     * Splits on a literal pipe, which must be escaped because String.split takes a regex; "a|b|c"
     * gives ["a","b","c"]. Trailing empty pieces are dropped by split.
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split("\\|");
        return arr;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_with_image);
        initComponents();
        // Order matters: populate uses the views and URL assigned in initComponents.
        populate();
    }

    private void initComponents() {


        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        imageView = (ImageView) findViewById(R.id.backdrop);
        txtDetails = (TextView) findViewById(R.id.txtDetails);
        setSupportActionBar(mToolbar);
        //Set title in toolbar
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // loadBackdrop reads this URL, so it must be set before populate runs.
        imgurl="http://www.hospital.example/timthumb.php?src=product_image/1423896086.jpg&q=75&h=138";
        collapsingToolbar.setTitle(getResources().getString(R.string.Urology));

        // Window.setStatusBarColor exists only from API 21, hence the guard. The system-bar flag
        // is needed for the colour to take effect, letting the backdrop show through the
        // transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }

    }

    private void populate() {
        // Picasso loads the image off the main thread and fills imageView later; the text is set
        // without waiting for it.
        loadBackdrop();
        // Html.fromHtml converts the markup into styled text for the TextView. Each service is
        // written as a paragraph with a leading asterisk rather than as a list item.
        txtDetails.setText(Html.fromHtml("<div style='height:50px; overflow-y:scroll'>" +
                "<h4>Our Services</h4>" +
                "<ul>" +
                "<p>* Full facilities available for all routine urological procedures.</p>" +
                "<p>* Effective management for stone disease.</p>" +
                "<p>* Extra corporeal Shock Wave Lithotripsy (ESWL).</p>" +
                "<p>* Percutaneous Nephro Lithoplexy (PCNL)(Key Hole).</p>" +
                "<p>* Uretero reno scopy (without incision).</p>" +
                "<p>* Trans Urethral Resection of Prostate (TURP) for Prostate enlargement.</p>" +
                "<p>* Surgical management for urethral strictures.<br>" +
                "</li><p>* Cancer surgeries for kidney, prostate cancers.</p>" +
                "<p>* Laparoscopic management for renal cysts.</p>" +
                "<p>* Andrology clinic for male infertility work up and management.</p>" +
                "<p>* Adrenal surgery</p>" +
                "<p>* Kidney transplants</p>" +
                "<p>* Prostatic Surgery</p>" +
                "</ul>" +
                "<h4>Our Team</h4>" +
                "<h6>Kozhencherry Hospital</h6>" +
                "<br>Dr. Arun Varma MS, MCh (Uro) " +
                "Visiting on Wed and Sat" +
                "<br>Dr. Kiran. S. Nair MBBS" +
                "<h6>Pathanamthitta Hospital</h6>" +
                "Dr. Arun Varma MS, MCH (Urology)" +
                "<br>Dr. Rahul K Menon MBBS, MS, Mch (Urology)" +
                "</div>"));

    }

    private void loadBackdrop() {
        // Picasso.with returns the shared instance for this context; into() queues the request and
        // sets the bitmap once it is fetched.
        Picasso.with(this).load(imgurl).into(imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
