/*
 * Static department page for obstetrics and gynaecology. initComponents sets a fixed backdrop
 * image URL and a toolbar title from a string resource. populate then loads the image and renders
 * hard-coded HTML listing services and staff into the details TextView. No Intent extras or
 * network data other than the image are used, and the structure matches the other department
 * activities that share activity_detail_with_image.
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

public class ObstetricsActivityWithImage extends AppCompatActivity {

    ImageView imageView;
    TextView txtDetails;
    String title, imgurl, details;

    /**
     * Splits on a literal pipe; the backslashes escape the regex alternation character, and
     * trailing empty pieces are dropped, so "x||" gives ["x"].
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split("\\|");
        return arr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_with_image);
        // populate must follow initComponents, because loadBackdrop reads imgurl and the text goes
        // into txtDetails, both set there.
        initComponents();
        populate();
    }

    private void initComponents() {

        //set toolbar style
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)
                findViewById(R.id.collapsing_toolbar);

        /** This ImageView contains the image which is shown
         *  it is set as the backdrop of the Collapsing Toolbar Layout
         */
        imageView = (ImageView) findViewById(R.id.backdrop);
        // These view ids come from activity_detail_with_image, the layout shared with the oncology
        // and ophthalmology pages.
        txtDetails = (TextView) findViewById(R.id.txtDetails);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A complete URL, unlike the news screen's relative path, so loadBackdrop passes it to
        // Picasso unchanged.
        imgurl = "http://www.hospital.example/timthumb.php?src=product_image/1371274041.jpg&q=75&h=138";

        // The title comes from a string resource rather than from Intent extras.
        collapsingToolbar.setTitle(getResources().getString(R.string.Obstetric_Gynecology));

        // The flag must be added before setStatusBarColor, which only applies while the window
        // draws the system bar backgrounds; both need API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set status bar color here.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.transparent));
        }
    }

    /**
     * loadBackdrop returns at once while Picasso fetches in the background, so the HTML text is
     * set without waiting for the image.
     */
    private void populate() {
        loadBackdrop();
        // Each item carries its own "* " marker and a <br>, so the bullets and line breaks come
        // from the text itself rather than from how the list tags are rendered.
        txtDetails.setText(Html.fromHtml(
                        "<h4>Our Services</h4>" +
                        "<ul>" +
                        "<li>" +
                        "* Well equipped Labour Room with CTG monitoring." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Well equipped NICU and Mothers Intensive Therapy Unit." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Well equipped separate Operation Theatres for Obstetrics and Gynaec " +
                        "cases." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Diagnostic and Therapeutic Laparoscopy." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Antenatal / Postnatal clinics in all days." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Obstetric Ultrasound Scan in OPD." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Colposcopy" + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Infertility clinic with IUI Lab." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Pre conceptional and Anetenatal counselling" + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Urinary incontinence clinic, Menopause clinic." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Management of High Risk Pregnancy." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Labour suite" + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Separate Gynaecology Ward." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Special Delivery Packages for BPL patients." + "<br>" +
                        "</li>" +
                        "</ul>" +
                        "<h4>Our Team</h4>" +
                        "<h6>Pathanamthitta Hospital</h6>" +
                        "<p>" +
                        "Dr. Jane Doe MBBS, DGO, DNB (Gynaec)" + "<br>" +
                        "Dr. Mary Roe MBBS, MD, DGO" + "<br>" +
                        "</p>" +
                        "<h6>Kozhencherry Hospital</h6>" +
                        "<p>" +
                        "Dr. Anna Poe MBBS, DGO" + "<br>" +
                        "Dr. Lisa Moe MBBS, DGO" + "<br>" +
                        "Dr. Rita Koe MBBS" + "<br>" +
                        "Dr. Nina Loe MBBS" + "<br>"
        ));
    }

    /**
     * Method loads the data for the backdrop
     * The image is fetched through the Picasso Library
     */
    private void loadBackdrop() {
        // imgurl is set only in initComponents, which must therefore run before this.
        Picasso.with(this).load(imgurl).into(imageView);
    }


    /**
     * The up arrow enabled in initComponents arrives as android.R.id.home and closes the page;
     * other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean ret;
        switch (id) {
            case android.R.id.home:
                this.finish();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

}
