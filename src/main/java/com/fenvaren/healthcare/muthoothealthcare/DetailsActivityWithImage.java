/*
 * Shows a detail page with a collapsing toolbar and a backdrop image. initComponents binds the
 * views, reads the "title", "imgurl" and "HDservices" extras, sets the collapsing toolbar's title
 * and makes the status bar transparent on API 21 and later. populate then loads the backdrop with
 * Picasso and fills the text view with fixed HTML listing an anaesthesia department's facilities
 * and staff. Pressing up closes the activity.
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

public class DetailsActivityWithImage extends AppCompatActivity {
    String title,imgurl,details;
    ImageView imageView;
    TextView txtDetails;

    /**
     * split takes a regular expression, so the pipe is escaped to split on a literal '|'. "a|b|c"
     * gives {"a","b","c"}, and trailing empty pieces are dropped, so "a||" gives {"a"}. A null str
     * throws NullPointerException.
     */
    public static String[] convertStringToArray(String str){
        return str.split("\\|");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_with_image);
        // populate reads imageView, txtDetails and imgurl, so initComponents must run before it.
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        imageView = (ImageView) findViewById(R.id.backdrop);
        txtDetails=(TextView)findViewById(R.id.txtDetails);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        imgurl = bundle.getString("imgurl");
        details = bundle.getString("HDservices");
        // The title goes to the CollapsingToolbarLayout rather than the action bar, so the
        // collapsing layout draws it and scales it as the image collapses.
        collapsingToolbar.setTitle(title);

        // setStatusBarColor exists only from API 21, which is why the call is guarded by the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate() {
        // The image request is started first. Picasso loads it off the main thread and fills the
        // view when it arrives, so setting the text is not delayed.
        loadBackdrop();
        // The &nbsp; entities become non-breaking spaces, which keep each name on one line with
        // its qualifications.
        txtDetails.setText(Html.fromHtml("<br>" +
                "<ul>" +
                "<li>Modern facilities for patient monitoring and skillful administration of modern anesthetics for all types of surgical interventions.<br></li>" +
                "<li>Department has all modern facilities like Ventilators, Multiparameter Monitors, Defibrillators.<br></li>" +
                "<li>Qualified specialist Anaesthesiologists.</li>" +
                "<li>Round the clock anaesthesia service.</li>" +
                "<li>Four fully equipped Operation theatres.</li>" +
                "<li>Pulse Oximeters.</li>" +
                "<li>Capnographs.</li>" +
                "<li>Piped in suction and gases.</li>" +
                "<li>Latest Anaesthetics Machines.</li>" +
                "<li>Well equipped recovery room.</li>" +
                "<li>Critical care service to ICUs and Casuality.</li>" +
                "<li>Three full time Anaesthesiologists.<br></li>" +
                "</ul>"+
                "<h6>Our Team</h6>"+
                "<h4>North Branch Hospital</h4>"+
                "<br>Dr. Alex Sample MD"+
                "<br>Dr. Ben Example DA"+

                "<br><h4>South Branch Hospital</h4>"+
                "Dr. Carl Placeholder MBBS, DCH, DA" +
                "<br>Dr. Dana Sample &nbsp;MBBS, DA, MD" +
                "<div><div>Dr. Eva Example &nbsp;MBBS, DA</div></div>" +
                "<div>Dr. Frank Placeholder &nbsp;MBBS, MD</div>"+""));
    }

    private void loadBackdrop() {
        // Unlike DetailsActivityImage, there is no resize, placeholder or error image here. The
        // backdrop stays empty until the load succeeds.
        Picasso.with(this).load("http://hospital.example"+imgurl).into(imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The up arrow finishes the activity. Other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
