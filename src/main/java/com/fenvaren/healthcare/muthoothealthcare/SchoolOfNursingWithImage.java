/*
 * Shows a static page about the School of Nursing: a collapsing toolbar with a backdrop image and
 * a fixed HTML-formatted description. onCreate inflates the layout, initComponents sets up the
 * toolbar and status bar, and populate loads the image and fills the text view. Nothing is read
 * from the intent or the network; the title, image and text are all built into the code.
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

public class SchoolOfNursingWithImage extends AppCompatActivity {

    String title, imgurl, details;
    TextView txtDetails;
    ImageView imageView;

    /**
     * Splits on the literal pipe character, which needs escaping because it means alternation in a
     * regex. For example "a|b||c" gives ["a","b","","c"]; trailing empty pieces are dropped by
     * String.split.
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
        txtDetails = (TextView) findViewById(R.id.txtDetails);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        collapsingToolbar.setTitle("School Of Nursing");

        // From Lollipop on, the window draws its own status bar with a transparent colour so the
        // backdrop image shows behind it; older versions lack setStatusBarColor.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate() {

        loadBackdrop();

        // The markup is fixed text. Html.fromHtml turns it into styled spans and renders only the
        // subset of tags it supports.
        txtDetails.setText(Html.fromHtml("<br><b><font color=\"#ff0000\">School Of Nursing</font></b><ul>"+
                "<h3>Gregorios Memorial Fenvaren Medical Centre<br/>School Of Nursing, Kozhencherry</h3>\n"+

"<p>Started in the year 1994 recognised by Kerala Nursing Council affiliated to Indian Nursing Council.\n" +
"Selection of students & Examinations are conducted by the Kerala Nursing Council & Diploma and Registration Certificates are issued by the Council.</p>\n"+

"<p>Eligibility of GNM admission  +2 Science Group option any group with aggregate of 40% marks.</p>\n"+

"<p>Course Duration 3\u00bd years.</p>\n"+

"<p>Main focus is to provide high quality education & to mould them to face the challenges of the highly competitive global market. Now 19th GNM Batch is under training.</p>\n"+

"<p>School Of Nursing is the part & parcel of the parent Hospital which is a Super Specialty 407 bedded Hospital founded in 1988 with the credo of persuit of Excellence with ISO 9001-2008 certification.</p>\n"+

"<h6>Special Features of School Of Nursing</h6>\n"+

"<ul>\n"+
"<li>Independent building located in a calm & quiet spacious campus with good landscape.</li>\n"+
"<li>50 students per batch.</li>\n"+
"<li>Separate Hostel facilities which is well furnished.</li>\n"+
"<li>Dedicated & trained experienced teaching faculties dedicated to the promotion of higher education.</li>\n"+
"<li>Supervised practical training in the parent hospital with all the art of the state equipments.</li>\n"+
"<li>A well furnished library with all kinds of reference books & Access to a range of lerning materials.</li>\n"+
"<li>Well set up Labs. attached to School itself.</li>\n"+
"<li>Offers Scholarship Scheme to students.</li>\n"+
"<li>Special coaching for Computers & Spoken English.</li>\n"+
"</ul>"));


    }

    private void loadBackdrop() {

            // Picasso decodes the drawable off the main thread and sets it on the backdrop view
            // when ready.
            Picasso.with(this).load(R.drawable.fenvaren_education_centre).into(imageView);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the toolbar closes the screen and returns to whatever opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

}
