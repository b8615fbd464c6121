/*
 * Shows a fixed page about the surgery department: a backdrop image downloaded from a set URL
 * above a block of HTML-formatted text. onCreate inflates the layout and runs initComponents, then
 * populate. initComponents finds the views, sets up the toolbar and stores the image URL. populate
 * and loadBackdrop depend on those fields, so the two calls must stay in that order. The toolbar's
 * up button ends the activity.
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

public class GeneralSurgeryActivityWithImage extends AppCompatActivity {

    String title;
    String details;
    String imgurl;
    ImageView imageView;
    TextView txtDetails;
    /**
     * Splits on a literal pipe; the backslashes are needed because a bare "|" is regex alternation
     * and would split between every character. String.split drops trailing empty pieces, so "a|b|"
     * gives ["a", "b"], while "" gives [""].
     */
    public static String[] convertStringToArray(String str) {

        String[] arr = str.split("\\|");
        return arr;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_with_image);

        // initComponents assigns imageView, txtDetails and imgurl, which populate reads, so
        // swapping these calls would dereference null fields.
        initComponents();
        populate();

    }


    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        imageView = (ImageView) findViewById(R.id.backdrop);
        txtDetails = (TextView) findViewById(R.id.txtDetails);
        setSupportActionBar(mToolbar);
        // setSupportActionBar on the line above is what gives getSupportActionBar a value here.
        assert getSupportActionBar() != null;
        // The up arrow reports android.R.id.home, which onOptionsItemSelected answers by
        // finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The URL is fixed here rather than passed in, so every launch shows the same image;
        // loadBackdrop reads it later.
        imgurl= "http://www.clinic.example/timthumb.php?src=product_image/1406616793.jpg&q=75&h=138";

        // The title goes on the collapsing layout, which draws and resizes it as the header
        // expands and collapses.
        collapsingToolbar.setTitle("General & Laparoscopic Surgery");

        // Status bar colouring exists only from API 21. The window must draw system bar
        // backgrounds for setStatusBarColor to take effect; here it uses the color resource named
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }

    }

    private void populate()
    {
        // Picasso loads asynchronously, so the text below is set at once and the image appears
        // whenever the download finishes.
        loadBackdrop();

        // Html.fromHtml renders only a subset of HTML, so the "*" and ">" characters mark
        // top-level and nested entries as plain text. "&amp;" and "&nbsp;" are entities that
        // fromHtml decodes.
        txtDetails.setText(Html.fromHtml("<h4>Our Services</h4><ul><li>* Well equipped surgical unit to handle all major and emergency surgical cases.<br></li>" +
                "<li>* All major cancer surgeries and surgical gastroenterological cases are being done routinely.<br></li>" +
                "<li>* Well equipped Laparoscopic unit with well experienced surgeons.<br></li>" +
                "<li>* Institutionalized care for diabetic foot.<br></li>" +
                "<li>* Management of Gastroenterologic cases.<br></li>" +
                "<li>* General Surgery<br></li></ul>" +
                "<li>\t\t> Thyroidectomy<br></li>" +
                "<li>\t\t> Open Hernioplasties<br></li>" +
                "<li>\t\t> Open gastro intestinal surgeries<br></li>" +
                "<li>\t\t> Breast surgeries<br></li>" +
                "<li>* Laparoscopic surgeries<br></li>" +
                "<li>* General<br></li>" +
                "<li>\t\t> Diagnostic Laparoscopy<br></li>" +
                "<li>\t\t> Lap appendicectomy <br></li>" +
                "<li>\t\t> Lap cholecystectomy<br></li>" +
                "<li>\t\t> Lap Hernioplasty<br></li>" +
                "<li>* Advance<br></li>" +
                "<li>\t\t> Lap Right Hemicolectomy<br></li>" +
                "<li>\t\t> Lap Anterior Resection<br></li>" +
                "<li>\t\t> Lap Left Hemicolectomy<br></li>" +
                "<li>\t\t> Lap APR<br></li>" +
                "<li>\t\t> Lap Fundoplication<br></li>" +
                "<li>\t\t> Lap Cardiomyotomy<br></li>" +
                "<li>\t\t> Lap Spleenectomy<br></li>" +
                "<li>* Single Incision Laparoscopy<br></li> " +
                "<li>* Surgical oncology<br></li>" +
                "<li>\t\t> Cancer surgeries including Ca breast, Ca gastrointestinal system<br></li>" +
                "<li>* Vascular Surgeries<br></li>" +
                "<li>\t\t> EVLT<br></li>" +
                "<li>\t\t> Sclerotherapy<br></li>" +
                "<li>\t\t> Trendelenburg operation - Ligation &amp; striping <br></li>" +
                "<li>* Surgeries for piles <br></li>" +
                "<li>\t\t> Stapler<br></li>" +
                "<li>\t\t> Hemorrhoidectomy<br></li>" +
                "<li>\t\t> Barron's Banding <br></li>" +
                "<li>\t\t> IRC Infra red coagulation <br></li>" +
                "<li>\t\t> Sclerotherapy <br></li>" +
                "<li>* Bariatric Surgeries for obesity <br></li>" +
                "<li>* Trauma &amp; Surgical Emergencies<br></li>" +
                "<li>* Specialty Clinic <br></li>" +
                "<li>\t\t> Breast clinic <br></li>" +
                "<li>\t\t> Piles clinic<br></li>" +
                "<li>\t\t> Hernia clinic<br></li>" +

                "<h4>Our Team<br></h4>" +
                "<h6>Pathanamthitta Hospital</h6>" +
                "<p>Dr. Arun Varma MBBS, MD General Surgery</p>" +
                "<p>Dr. Meera Nair MBBS, MS (General Surgeon), RMAS<br></p>" +
                "<h6>Kozhencherry Hospital</h6>" +
                "<p>Dr. Rahul Menon&nbsp; MS<br>Dr. Suresh K &nbsp;MS<br></p>"));

    }

    private void loadBackdrop() {
        // Picasso.with returns the shared instance; the fetch happens off the main thread and the
        // bitmap is placed into imageView when ready.
        Picasso.with(this).load(imgurl).into(imageView);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish pops this activity and returns to whatever launched it rather than to a
            // declared parent.
            this.finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

}
