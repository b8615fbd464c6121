/*
 * Shows a fixed detail page for one department: a backdrop image under a collapsing toolbar, and
 * HTML text with the department's services and staff. onCreate inflates the shared detail layout,
 * then calls initComponents and populate. initComponents finds the views, installs the toolbar,
 * and sets the image address and title. populate then loads the image and sets the text, so it
 * needs imageView, txtDetails and imgurl to be set first.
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

public class GeneralMedicineActivityWithImage extends AppCompatActivity {


    ImageView imageView;
    TextView txtDetails;
    String title;
    String imgurl;
    String details;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_with_image);

        initComponents();
        populate();

    }

    /**
     * Because split takes a regular expression, the '|' is escaped so it is matched literally. For
     * example, "x|y" gives ["x","y"]. Empty pieces at the end are dropped, so "x||" gives ["x"]. A
     * null string throws NullPointerException.
     */
    public static String[] convertStringToArray(String s) {
        String[] words = s.split("\\|");//splits the string on the '|' character
        return words;

    }

    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        imageView = (ImageView)findViewById(R.id.backdrop);
        txtDetails = (TextView)findViewById(R.id.txtDetails);

        // setSupportActionBar must come first, or getSupportActionBar would not return this
        // toolbar.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The image address is fixed here rather than read from the starting intent.
        imgurl = "http://www.hospital.example/timthumb.php?src=product_image/1386050171.jpg&q=75&h=138";

        // The title is shown large over the backdrop and collapses into the bar as the page
        // scrolls.
        collapsingToolbar.setTitle(getResources().getString(R.string.General_Medicine));

        // The flag must be set for setStatusBarColor to take effect, and both need API 21 or
        // later. The transparent color lets the image run under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }


    }

    /**
     * Loads the backdrop, then sets the text converted by Html.fromHtml. Each service item writes
     * its own "* " marker and a closing <br> so that it starts on a new line.
     */
    private void populate(){


        loadBackdrop();

        // One sentence spans three list items, and the two &nbsp-prefixed items indent its
        // continuation lines.
        txtDetails.setText(Html.fromHtml("<br>" +
                "<h4>Our Services</h4><ul><li>* Outpatient consultation for all general medicine cases.<br></li><li>* Admission and treatment of critical cases.<br></li>" +
                "<li>* Facilities to tackle all kinds of medical emergencies.<br></li><li>* Medical intensive care unit equipped with Cardiac monitors, Critical Care Ventilators.<br></li>" +
                "<li>* Specialized Respiratory Medicine and Gastroenterology. <br></li>" +
                "<li>* Pulmonary Function Test.<br></li><li>* Diabetic Clinic.<br></li><li>* Blood Component Therapy.<br></li>" +
                "<li>* Blood Transfusions.<br></li><li>* Care for all medical cases of Non communicable diseases like Diabetes, Hypertension,<br></li>" +
                "<li>&nbsp&nbsp Coronary Artery Disease, Mental Disorders and Communicable diseases under National <br></li> " +
                "<li>&nbsp&nbsp Health Care like TB, AIDS, Leptospirosis, Dengue etc.<br></li></ul>" +


                "<h4>Our Team</h4>" +

                "<h6>Kozhencherry Hospital</h6>" +
                "Dr. Victor Hale MD" +
                "<br>Dr. Ravi N  MD" +
                "<br>Dr. Nina R Wells MD, DTCD" +
                "<br>Dr. Kiran Varma  MBBS, MD" +
                "<br>Dr. Leo P D MBBS" +
                "<br>Dr. Omar Faiz MBBS" +

                "<h6>Pathanmathitta Hospital</h6>" +
                "Dr. Anil Rao MD General Medicine" +
                "<br>Dr. Ben Carter MBBS, MD (Medicine)" +
                "<br>Dr. Paul D.E MBBS, MD General Medicine, DTCD"

        ));

    }
    private void loadBackdrop() {
        // The load and decode run off the main thread. Without a placeholder or error drawable, a
        // failed load leaves the view as the layout defined it.
        Picasso.with(this).load(imgurl).into(imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValues = false;
        // The toolbar's Up arrow finishes the activity and returns true. Any other item falls
        // through to the superclass.
        if (item.getItemId() == android.R.id.home) {

            finish();
            retValues = true;

        } else {

            retValues = super.onOptionsItemSelected(item);
        }
        return retValues;
    }
}
