/*
 * Shows the orthopaedics and traumatology department page: a collapsing toolbar titled from a
 * string resource, a backdrop image fetched by Picasso, and a fixed HTML list of services and
 * staff rendered into a text view. onCreate inflates the shared detail layout, initComponents
 * binds the views and stores the image address in imgurl, and populate reads those fields to load
 * the image and the text. The three steps have to run in that order. The toolbar's up arrow closes
 * the screen.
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

public class OrthopedicsActivityWithImage extends AppCompatActivity {
    ImageView imageView;
    TextView txtDetails;
    String title;
    String details;
    /**
     * Set in initComponents and read by loadBackdrop, so it is null until initComponents has run.
     */
    String imgurl;
    /**
     * Splits on the literal '|' character; the backslashes are needed because split takes a
     * regular expression, where a bare '|' means alternation. For example "a|b|c" gives three
     * items and "a||b" gives "a", "", "b", but trailing empty items are dropped, so "a|b|" gives
     * two; a null argument throws NullPointerException.
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split("\\|");
        return arr;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before initComponents, because its findViewById lookups
        // return null until then.
        setContentView(R.layout.activity_detail_with_image);
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        imageView = (ImageView) findViewById(R.id.backdrop);

        txtDetails = (TextView) findViewById(R.id.txtDetails);
        // Installing the toolbar as the action bar is what makes getSupportActionBar return it,
        // and the up arrow enabled next sends android.R.id.home to onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imgurl = "http://www.hospital.example/timthumb.php?src=product_image/1371274971.jpg&q=75&h=138";
        // The title goes on the collapsing toolbar, which draws it large over the backdrop and
        // shrinks it into the bar on scroll.
        collapsingToolbar.setTitle(getResources().getString(R.string.Orthopedics_and_Traumatology));
// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }

    }
    private void populate() {
        loadBackdrop();
        // Html.fromHtml turns the markup into styled text; the "* " typed before each item gives
        // every entry a visible marker.
        txtDetails.setText(Html.fromHtml("<h4>Our Services</h4><ul><li>* " +
                "Total Joint Replacement (Knee, Hip)<br></li>" +
                "<li>* Keyhole Surgery (Arthroscopy)<br></li>" +
                "<li>* Out-patient consultation for all orthopaedic and trauma cases.<br></li>" +
                "<li>* Surgical Management of all mono trauma and poly trauma patients.<br></li>" +
                "<li>* Hand and Foot Surgery.<br></li>" +
                "<li>* Sports Medicine.<br></li>" +
                "<li>* Orthopaedic Rehabilitation.<br></li>" +
                "<li>* Spine surgeries in concert with the department of Neurosurgery.<br></li>" +
                "<li>* Amputation of extremities and immediate rehabilitation.<br></li>" +
                "<li>* CTEV Correction by Ponsetis method.<br></li>" +
                "<li>* Well equipped Physiotherapy Unit.<br></li>" +
                "<li>* State of the art laminar airflow theater with triple air filters including HEPA filter." +
                "<br></li><li>* Low radiation high frequency C- arm from Siemens.<br></li>" +
                "<li>* Dedicated OT staff trained by AO faculty in operative trauma surgery.<br></li>" +
                "<li>* Battery operated , pneumatic and electric drill systems for simultaneous performance of surgeries in adjacent theatres.<br></li><li>* State of the art surgical instruments from AO synthes and Zimmer.<br></li>" +
                "<li>* Dedicated Camera, panel and monitor complex for arthroscopic procedures.<br></li></ul>" +
                "<h4>Our Team</h4><h6>Pathanamthitta Hospital</h6>" +
                "Dr. Alan P Morris D Ortho, MS Ortho (CMC Vellore)<br>" +
                "Dr. Ben Carter MS Ortho<br>" +
                "<h6>Kozhencherry Hospital</h6>" +
                "Dr. Colin Reed D-Ortho, MS (Ortho), ATLS Provider<br>" +
                "Dr. David Lowe D Ortho, MS Ortho, Fellowship in Joint Replacement<br>"));
    }
    private void loadBackdrop() {
        // Picasso fetches and decodes the image off the main thread and sets it on imageView when
        // it arrives, so the text usually shows before the image.
        Picasso.with(this).load(imgurl).into(imageView);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the id of the up arrow enabled in initComponents. finish closes
        // this screen and returning true marks the event handled, while other items go to the
        // superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
