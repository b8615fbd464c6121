/*
 * Shows neurosurgery department details: a header image fetched from a remote URL, then an HTML
 * list of services and the team grouped by hospital. onCreate inflates the shared
 * detail-with-image layout, then initComponents binds the views, sets up the toolbar and
 * collapsing title, and stores the image address in imgurl. After that, populate calls
 * loadBackdrop, which reads imgurl, and sets the body text. loadBackdrop depends on that field, so
 * initComponents must run first. Up navigation finishes the activity.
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

public class NeurosurgeryActivityWithImage extends AppCompatActivity {

    ImageView imageView;
    TextView txtDetails;
    String title;
    String imgurl;
    String details;

    /**
     * Splits on the pipe character. The regex escape keeps the pipe from being read as
     * alternation, and trailing empty pieces are discarded, so "m|n|" gives ["m","n"].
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
        // Runs after initComponents so the views are bound and imgurl is set before populate reads
        // them.
        populate();
    }

    private void initComponents()
    {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // This is where loadBackdrop draws the remote image.
        imageView = (ImageView) findViewById(R.id.backdrop);
        txtDetails = (TextView) findViewById(R.id.txtDetails);
        setSupportActionBar(mToolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The address is fetched over the network in loadBackdrop. Only the file path inside the
        // query differs between the department screens.
        imgurl = "http://www.healthcare.example/timthumb.php?src=product_image/1406616571.jpg&q=75&h=138";
        // Setting the title on the collapsing layout makes it shrink from the image area into the
        // toolbar on scroll.
        collapsingToolbar.setTitle(getResources().getString(R.string.Neurosurgery));

        // The window status bar calls exist from API 21, so older devices skip this block and keep
        // the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate()
    {
        loadBackdrop();
        // Entries that start with the nbsp entity instead of "* " carry on the sentence of the
        // entry above them, indented by the spaces. &amp; is decoded to a plain ampersand by the
        // parser.
        txtDetails.setText(Html.fromHtml("<h4>Our Services</h4>" + "<p>" +
                "<li>" +

                "*Consultation for OP General Neurosurgery cases <br>" +
                "</li>" +
                "<li>" +

                "* Admission, work-up, diagnosis and care for all neuro surgery cases<br>" +

                "</li>" +
                "<li>" +

                "* Modern equipped ICU with advanced multipara monitors, ventilators, good nursing care,<br>" +
                "</li> " +
                "<li>" +
                "&nbsp&nbsp physiotherapy and well trained and experienced nursing staff and standard sterlisation.<br>" +
                "</li>" +
                "<li>" +

                "* Neuro Surgical Operation Theatre with latest facilities such as Motorized Tables,Operating<br>" +
                "</li> " +
                "<li>" +

                "&nbsp&nbsp Microscope,Motor Neuro Drill,Neuroendoscope, Micro Neuro surgical Tools and <br>" +
                "</li>" +
                "<li>" +

                "&nbsp&nbsp Stereo-tactic set.<br>" +
                "</li>" +
                "<li>" +

                "* We provide imaging facilities such as 24 hour in hospital CT Scan,High Resolution 1.5<br>" +
                "</li>" +
                "<li>" +
                "&nbsp&nbsp Tesla MRI with facilities for 3D imaging of Brain &amp; Spine, Angiography, Spectroscopy etc.<br>" +
                "</li>" +

                "<li>" +

                "* We offer a good package system for elective cases.<br>" +
                "</li>" +

                "<li>" +

                "* Surgery for Head and Spine Injuries / Hematomas.<br>" +
                "</li>" +
                "<li>" +

                "* Excision of Brain and Spine Tumors.<br>" +
                "</li>" +
                "<li>" +

                "* Surgery for Aneurysm and Vascular Malformation.<br>" +
                "</li>" +
                "<li>" +

                "* Surgery for Hydrocephalus, Craniosynostosis and Spinabifida.<br>" +
                "</li>" +
                "<li>" +

                "* Microdiscectomy and Spine Instrumentation.<br>" +
                "</li>" +
                "<li>" +

                "* Stereotactic surgery." +
                "</li>" +
                "</p>" +
                "<br>" +
                "<h4>Our Team</h4>" +


                "<h6>Kozhencherry Hospital</h6>" +
                "Dr. Suresh N MS, DNB, MCh (Neuro Surgery)" + "<br>" +
                "Dr. Rahul Jacob MBBS" + "<br>" +

                "<h6>Pathanmathitta Hospital</h6>"


                + "Dr. Suresh Nair MS, DNB, DCH"

        ));



    }


    /**
     * Picasso loads imgurl in the background and sets the result into imageView. The call returns
     * at once, before the image arrives.
     */
    private void loadBackdrop() {
        Picasso.with(this).load(imgurl)
                .into(imageView);
    }
    /**
     * The Up arrow, enabled in initComponents, reports android.R.id.home and finishes the
     * activity. Other items are handled by the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
