/*
 * Shows the psychiatry department page: a collapsing toolbar with a resource title, a backdrop
 * image loaded by Picasso, and a long HTML description of the department, its treatments and its
 * staff. onCreate inflates the layout and calls initComponents, which binds the views and sets
 * imgurl, before populate, which needs those fields to load the image and text. The toolbar's up
 * arrow finishes the activity.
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

public class PsychiatryActivityWithImage extends AppCompatActivity {
    ImageView imageView;
    TextView txtDetails;
    String title;
    String details;
    /**
     * Set in initComponents; loadBackdrop passes it to Picasso, so initComponents must run before
     * populate.
     */
    String imgurl;
    /**
     * Escapes '|' because split takes a regular expression; "a|b" gives two items, "a||b" keeps an
     * empty middle item, and trailing empty items are dropped.
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split("\\|");
        return arr;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first lets findViewById in initComponents find the toolbar, image and text
        // views.
        setContentView(R.layout.activity_detail_with_image);
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        imageView = (ImageView) findViewById(R.id.backdrop);

        txtDetails = (TextView) findViewById(R.id.txtDetails);
        // Installing the toolbar makes getSupportActionBar non-null, and the up arrow then sends
        // android.R.id.home to onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imgurl = "http://www.hospital.example/timthumb.php?src=product_image/1406614390.jpg&q=75&h=138";
        // The collapsing toolbar draws this title over the backdrop and shrinks it into the bar on
        // scroll.
        collapsingToolbar.setTitle(getResources().getString(R.string.Psychiatry));
// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }

    }
    /**
     * Starts the image download first so it runs in the background while the text below is
     * converted and shown.
     */
    private void populate() {
        loadBackdrop();
        // &nbsp; is decoded to a non-breaking space, so a name and its role label are not split
        // across lines at that point.
        txtDetails.setText(Html.fromHtml(
                "<br><h4>Our Services</h4>" +
                        "<ul>" +
                        "<h6>" +
                        " The Department of psychiatry is dedicated in providing a holistic " +
                        "and outstanding care to patients of all age groups." +
                        "The gamut of cases handled varies from child to adult, psychiatric/psychological problems and consultation, " +
                        "liaison with other departments in the hospital. In patient facilities are available for unstable patients for " +
                        "short term and long term observation based on their requirement." +

                        "<h6>" +
                        "<li>Treatment mode includes pharmacotherapy deaddiction (initially 2 weeks), counseling and follow-up sessions, stress management, social skills training, coping skills for psychiatric disorders." +
                        "<br></li>" +

                        "<h6>" +
                        "Also psychotherapy is available for depression, anger and anxiety issues. Psychological assessments includes " +
                        "IQ test, LD assessment, aptitude test, neuropsychological assessment, personality assessment and " +
                        "screening for psychiatry disorders." +

                        "<h6>" +
                        "<li>* OP and IP treatment for all psychiatric disorders.<br></li>" +
                        " <li>* Highly trained and renowned consultant.<br></li>" +
                        " <li>* Alcoholic and Drug de-addiction Treatment.<br></li>" +
                        " <li>* Child and Adolescent Clinic.</li>" +
                        "<li>Behavioural Therapy.<br></li>" +
                        " <li>* Geriatric Problems.<br></li>" +
                        "<li>*Family Counselling.<br></li> " +
                        "<li>* Drug Therapy.<br></li>" +
                        "<li>*Psychotherapy<br></li>" +
                        "<li>*Counselling<br></li>" +
                        " <li>* Psychological Testing.</li></ul>" +
                        " <h4>Our Team</h4><h6>Kozhencherry Hospital</h6>" +
                        "Dr. Paul Irwin DCH, DPM (Visiting on Mon, Thru, Sat)<br>Ms. Rachel Moore &nbsp;(Clinical Psychologist)<br>" +
                        "Mrs Sarah Dunn &nbsp;(" +
                        "Medical Social Worker)" +
                        "<h6>Pathanmathitta Hospital</h6>" +
                        "Dr. Tom Walsh BSc, MBBS, DPM"));

    }
    private void loadBackdrop() {
        // Picasso downloads and decodes off the main thread, then sets the image on imageView.
        Picasso.with(this).load(imgurl).into(imageView);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the up arrow is handled here: finish closes the screen and true consumes the tap,
        // while other items go to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
