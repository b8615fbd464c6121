/*
 * Shows a fixed page for the emergency and trauma unit: a collapsing toolbar with a backdrop image
 * and an HTML-formatted description. onCreate inflates the layout, then initComponents binds the
 * views and sets the image address and the title. populate then loads the image with Picasso and
 * renders the text. populate must follow initComponents because it uses the imageView, txtDetails
 * and imgurl set there. Nothing is read from the launching intent.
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

public class EmergencyActivityWithImage extends AppCompatActivity {

    String title,details;
    String imgurl;
    ImageView imageView;
    TextView txtDetails;

    /**
     * The pipe is escaped because split takes a regular expression. For example, "a|b||" gives
     * ["a","b"], since String.split drops trailing empty strings. A null argument throws.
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
        // The address is fixed in code. Picasso fetches the image asynchronously, so the backdrop
        // stays empty until the image arrives and stays empty if the load fails.
        imgurl="http://www.barnesjewish.org/upload/images/Newsroom/Innovate/InnovateWinter2012/In_trauma.jpg";
        // The title goes on the collapsing toolbar, which draws it in both its expanded and
        // collapsed states. Unlike the sibling screens, it is a literal string, not a string
        // resource.
        collapsingToolbar.setTitle("Emergency & Trauma care unit");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate() {
        loadBackdrop();
        // Html.fromHtml turns the markup into styled text. The bullets come from the literal "* "
        // in each item, and the line breaks come from the <br> tags.
        txtDetails.setText(Html.fromHtml("<h4>Our Services</h4>" +
                "<ul>" +
                "<li>* 24 hours Trauma Care Unit.<br></li>" +
                "<li>* Round the clock medical attendance by specially trained doctors and nurses.<br></li>" +
                "<li>* All diagnostic and investigative facilities available.<br></li>" +
                "<li>* Emergency and Advanced Care ICU Ambulance.<br></li>" +
                "</ul><h4>Our Team</h4>" +
                "<h6>Pathanamthitta Hospital</h6>Dr.Arun.K – MD,Physician<br>Dr.Ravi P.Kumar–B.Sc,MBBS,FCGP<br>" +
                "<h6>Kozhencherry Hospital</h6>Dr.Suresh Nair MD<br>Dr.Priya.R.Menon MBBS<br>"));
    }

    private void loadBackdrop() {
        // Picasso.with(this) uses this activity's context, and into replaces the view's image once
        // loading finishes.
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
