/*
 * Static department page for oncology. It uses the same shared layout and the same order of steps
 * as the obstetrics page: initComponents sets the toolbar, a fixed image URL and a string-resource
 * title. populate then starts the backdrop load and renders inline HTML of services and staff
 * through Html.fromHtml. Nothing is read from the launching Intent.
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

public class OncologyActivityWithImage extends AppCompatActivity {

    ImageView imageView;
    TextView txtDetails;
    String title, imgurl, details;

    /**
     * Splits on a literal pipe; the backslashes escape the regex alternation character. "a|b"
     * gives ["a", "b"], and trailing empty pieces are dropped.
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
        // populate depends on imgurl and txtDetails, both of which initComponents assigns.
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
        // Looked up by the same ids as the other pages that inflate activity_detail_with_image.
        txtDetails = (TextView) findViewById(R.id.txtDetails);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A complete URL that loadBackdrop hands to Picasso as is, with no prefix added.
        imgurl = "http://www.hospital.example/timthumb.php?src=product_image/1406616890.jpg&q=75&h=138";

        // The title comes from a string resource; this page reads no Intent extras.
        collapsingToolbar.setTitle(getResources().getString(R.string.Oncology));

        // The window flag is added before the colour because setStatusBarColor only applies while
        // system bar backgrounds are drawn; both calls need API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set status bar color here.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.transparent));
        }
    }

    private void populate() {
        // Starting the image load first lets Picasso fetch while the text below is parsed and
        // shown.
        loadBackdrop();
        // The "* " markers and trailing <br> tags inside each item supply the visible bullets and
        // line breaks. The standalone <br> after the list adds a blank line before the team
        // heading.
        txtDetails.setText(Html.fromHtml(
                        "<h4>Our Services</h4>" +
                        "<ul>" +
                        "<li>" +
                        "* Every day service with a pleasant and patient friendly outpatient department." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Health screening measures for cancer." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Proper staging of the disease with all necessary diagnostic procedures and very " +
                        "appropriate treatment decision for solid tumours and haematological " +
                        "malignancies in adults." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Chemotherapies for solid tumours also include newer targeted drugs with " +
                        "negligible side effects and no hair loss." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Day chemotherapy wards, IP wards and rooms with all facilities and good nursing care." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Excellent support from a full fledged pathology, surgery (including cancer surgery)" +
                        " and other departments." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Chemotherapy drugs available at a very reasonable price." + "<br>" +
                        "</li>" +
                        "<li>" +
                        "* Cancer Screening Clinics." + "<br>" +
                        "</li>" +
                        "</ul>" +
                        "<br>" +
                        "<h4>Our Team</h6>" +
                        "<h6>Pathanamthitta Hospital</h6>" +
                        "Dr. John Doe MD (Med), ECMO (Visiting on Wed)" + "<br>" +
                        "<br>" +
                        "<h6>Kozhencherry Hospital</h6>" +
                        "Dr. John Doe MD (Med), ECMO" + "<br>" +
                        "Dr. Paul Smith MBBS" + "<br>"
        ));
    }

    /**
     * Method loads the data for the backdrop
     * The image is fetched through the Picasso Library
     */
    private void loadBackdrop() {
        // The load is asynchronous, and the view is updated when the fetch completes.
        Picasso.with(this).load(imgurl).into(imageView);
    }


    /**
     * Handles only the toolbar's up arrow, which finishes the page and returns to the screen that
     * started it.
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
