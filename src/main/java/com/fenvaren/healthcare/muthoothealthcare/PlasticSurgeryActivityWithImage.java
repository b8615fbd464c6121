/*
 * Shows the plastic surgery department page: a collapsing toolbar titled from resources, a
 * Picasso-loaded backdrop image and an HTML block of services and staff. onCreate inflates the
 * layout, initComponents binds the views and sets imgurl, and populate uses them, so that order is
 * required. Pressing the toolbar's up arrow finishes the activity.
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

public class PlasticSurgeryActivityWithImage extends AppCompatActivity {
    ImageView imageView;
    TextView txtDetails;
    String title;
    String details;
    /**
     * Holds the backdrop image address; set in initComponents and read in loadBackdrop.
     */
    String imgurl;
    /**
     * split takes a regular expression, so '|' is escaped to match the character itself; "m|n"
     * gives two items and trailing empties are dropped.
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split("\\|");
        return arr;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before findViewById in initComponents can find the toolbar, image
        // and text views.
        setContentView(R.layout.activity_detail_with_image);
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        imageView = (ImageView) findViewById(R.id.backdrop);

        txtDetails = (TextView) findViewById(R.id.txtDetails);
        // After this call getSupportActionBar returns the toolbar, and the up arrow enabled next
        // sends android.R.id.home when tapped.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imgurl = "http://www.hospital.example/timthumb.php?src=product_image/1431578560.jpg&q=75&h=138";
        // Set on the collapsing toolbar so the title expands over the image and collapses into the
        // bar when scrolled.
        collapsingToolbar.setTitle(getResources().getString(R.string.Plastic_Surgery));

// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }

    }
    private void populate() {
        loadBackdrop();
        // Html.fromHtml turns this markup into styled text for the text view; each <p> gives an
        // item its own paragraph and the "* " prefix marks it.
        txtDetails.setText(Html.fromHtml("<div style='height:50px; overflow-y:scroll'>" +
                "<h6>The Department has a clinical service focusing on:</h6>" +
                "<ul><p>* " +
                "Cosmetic Surgery.</p><p>* " +
                "Nosejob.</p><p>* " +
                "Liposuction.</p><p>* " +
                "Breast Surgery.</p><p>* " +
                "Tummy Tuck</p><p>* " +
                "Congental Malformation.</p><p>* " +
                "Cleft Lip.</p><p>* " +
                "Cleft Palate.</p><p>* " +
                "Hypospadia.</p><p>* " +
                "Microsurgery.</p><p>* " +
                "Brachial Plexus Injury Treatment.</p><p>* " +
                "Nerve Injuries.<br></li><p>* " +
                "Hand Injuries.<br></li><p>* " +
                "Burn Care.<br></li><p>* " +
                "Cancer Reconstruction Surgery.</p></ul>" +
                "<h4>Our Team</h4><h6>Kozhencherry Hospital</h6>" +
                "Dr. Oscar Lane  MS, MCh (Plastic Surgery)<br>" +
                "Plastic & Cosmetic Surgeon - Visiting on Tuesday & Wednesday</div>"));
    }
    private void loadBackdrop() {
        // Picasso loads the image in the background and places it in imageView when ready.
        Picasso.with(this).load(imgurl).into(imageView);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow's id is android.R.id.home; finish closes the screen and true consumes the
        // tap.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
