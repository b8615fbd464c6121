/*
 * Shows a fixed ENT page: a collapsing toolbar with a backdrop image above an HTML description of
 * services and team. onCreate first runs initComponents, which binds the views, sets the title
 * from a string resource and fixes the image address. It then runs populate, which starts the
 * Picasso load and renders the text. Both steps work only on state set in this class, and populate
 * depends on initComponents having run. No extras are read.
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

public class EntActivityWithImage extends AppCompatActivity {

    String title,details;
    String imgurl;
    ImageView imageView;
    TextView txtDetails;

    /**
     * The pipe is escaped because split treats its argument as a regular expression. "a|b" yields
     * ["a","b"], trailing empty strings are removed, and null input throws.
     */
    public static String[] convertStringToArray(String str){
        String[] arr = str.split("\\|");
        return arr;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_with_image);
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(
                R.id.collapsing_toolbar);

        imageView = (ImageView) findViewById(R.id.backdrop);
        txtDetails = (TextView) findViewById(R.id.txtDetails);
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A fixed image address loaded asynchronously by Picasso; the backdrop stays empty until
        // the load succeeds.
        imgurl="http://www.healthcare.example/timthumb.php?src=product_image/1406617019.jpg&q=75&h=138";
        // The title text comes from the ENT string resource and is drawn by the collapsing
        // toolbar.
        collapsingToolbar.setTitle(getResources().getString(R.string.ENT));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate() {
        loadBackdrop();
        // Each service is its own <p> inside the <ul>. Html.fromHtml places paragraphs on separate
        // lines with spacing between them, so no <br> is needed after each one.
        txtDetails.setText(Html.fromHtml("<h4>Our Services</h4>" +
                "<ul>" +
                "<p>* All routine surgeries like Tonsillectomy, Adenoidectomy, Nasal Polypectomy, Septoplasty, Mastoidectomy.</p>" +
                "<p>* OP consultation for all ENT cases.</p>" +
                "<p>* Microsurgery of temporal bone, facial nerve and related structures.</p>" +
                "<p>* Nasal and Paranasal sinus surgery including endoscopic sinus surgery.</p>" +
                "<p>* Micro surgeries of ear (Tympanoplasty).</p>" +
                "<p>* Functional Endoscopic Sinus surgery (FESS).</p>" +
                "<p>* Micro surgeries of larynx excision vocal cord and laryngeal growth.</p>" +
                "<p>* Sophisticated Audiometry Testing.</p>" +
                "<p>* Flexible Laryngoscope.</p>" +
                "</ul><h4>Our Team</h4>" +
                "<h6>Pathanamthitta Hospital</h6>Dr. K.P Anand MBBS,"+" DLO" +
                "<h6>Kozhencherry Hospital</h6>Dr. George Philip MBBS,MS(ENT),DLO"));
    }

    private void loadBackdrop() {
        // Picasso binds the request to this activity's context and sets the image on imageView
        // when it arrives.
        Picasso.with(this).load(imgurl).into(imageView);
    }

    /**
     * The toolbar up arrow closes the screen; any other item returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }
}
