/*
 * Shows neurology department details: a header image loaded from a remote URL, then an
 * HTML-formatted list of services and the team grouped by hospital. onCreate inflates the shared
 * detail-with-image layout, calls initComponents to bind views, configure the toolbar and store
 * the image address, then calls populate. populate starts the image load through loadBackdrop and
 * sets the body text. imgurl is written in initComponents and read in loadBackdrop, so the
 * two-step order in onCreate must be kept. Tapping Up finishes the activity.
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

public class NeurologyActivityWithImage extends AppCompatActivity {

    ImageView imageView;
    TextView txtDetails;
    String title;
    String imgurl;
    String details;

    /**
     * Uses an escaped pipe as the separator, because an unescaped "|" in a regex matches empty
     * strings. "p|q|r" gives three elements.
     */
    public static String[] convertStringToArray(String str){
        String[] arr = str.split("\\|");
        return arr;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first so the lookups in initComponents find the toolbar,
        // backdrop and text view.
        setContentView(R.layout.activity_detail_with_image);
        initComponents();
        // populate depends on imageView, txtDetails and imgurl, all of which are set by
        // initComponents above.
        populate();
    }

    private void initComponents()
    {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        imageView = (ImageView) findViewById(R.id.backdrop);
        // Receives the HTML body in populate.
        txtDetails = (TextView) findViewById(R.id.txtDetails);
        setSupportActionBar(mToolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Read only by loadBackdrop. Changing the image means changing this address, because the
        // layout is shared with other detail screens.
        imgurl = "http://www.healthcare.example/timthumb.php?src=product_image/1386050845.jpg&q=75&h=138";
        // The title comes from string resources and is drawn by the collapsing layout, shrinking
        // into the toolbar as the body scrolls.
        collapsingToolbar.setTitle(getResources().getString(R.string.Neurology));

        // The guard keeps the API 21 window calls from running on older devices. There the status
        // bar keeps its default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate()
    {
        loadBackdrop();
        // All the pieces are string literals joined with +, so the compiler folds them into one
        // constant and no concatenation happens at run time. The blank lines between pieces do not
        // affect the result.
        txtDetails.setText(Html.fromHtml("<br><h4>Our Services</h4>" + "<ul>" +
                "<li>" +
                "* A centre for Comprehensive Neurological Care.<br>" +

                "</li>" +
                "<li>" +

                "* Equipped with highly specialised neurological investigative modalities and deals with management of all kinds of neurological diseases of the brain, spinal cord, peripheral nerves and muscles.<br>" +

                "</li>" +
                "<li>" +

                "* Well equipped 16 bedded Neuro Critical Care ICU.<br>" +
                "</li>" +
                "<li>" +


                "* Well equipped 8 bedded Neuro Surgical ICU.<br>" +
                "</li>" +
                "<li>" +

                "* Clot Disolving Therapy (Thrombolytic) for Ischemic Stroke patients.<br>" +
                "</li>" +
                "<li>" +

                "* Treatment for Parkinsons Disease.<br>" +
                "</li>" +
                "<li>" +

                "* Neuro Radiology facilities like Spiral CT, Vascular Doppler, MRI, MRA, MRV and MRS.<br>" +
                "</li>" +
                "<li>" +

                "* Computerised 32 channels Video electro encephalography (EEG) with Brain Mapping facility.<br>" +
                "</li>" +
                "<li>" +

                "* We have speciality clinics for Stroke, Epilepsy, Movement Disorders, Pediatric, Dementia and Neuromuscular patients.<br>" +
                "</li>" +
                "<li>" +

                "* Neuro Critical Care Unit.<br>" +
                "</li>" +
                "<li>" +

                "* Neuro Electrophysiology Lab.<br>" +
                "</li>" +
                "<li>" +

                "* Digital EEG.<br>" +
                "</li>" +
                "<li>" +

                "* Video EEG.<br>" +
                "</li>" +
                "<li>" +

                "* Nerve Conduction Studies (NCS).<br>" +
                "</li>" +
                "<li>" +

                "* Electromyogram (EMG).<br>" +
                "</li>" +
                "<li>" +

                "* Repetitive Nerve Stimulation Study (RNS Study).<br>" +
                "</li>" +
                "<li>" +

                "* Visual Evoked Potential Study (VEP Study).<br>" +
                "</li>" +
                "<li>" +

                "* Brain Stem Auditory Evoked Potential Study (BAEP Study).<br>" +
                "</li>" +
                "<li>" +

                "* Somato Sensory Evoked Potential Study (SSEP Study).<br>" +
                "</li>" +
                "<li>" +

                "* Sleep Study.<br>" +
                "</li>" +
                "<li>" +

                "* Neuro Rehabilitation Centre.<br>" +
                "</li>" +
                "</ul>" +

                "<h4>Our Team</h4>" +


                "<h6>Kozhencherry Hospital</h6>" +
                "Dr. R.S Kiran MD, DM, DCH" + "<br>" +
                "Dr. P.M Deepa MD, DM" +

                "<h6>Pathanmathitta Hospital</h6>"


                + "Dr. Mathew K S MD (Med), DM"

        ));



    }


    /**
     * The request is asynchronous: Picasso downloads and decodes in the background and posts the
     * bitmap to imageView on the main thread.
     */
    private void loadBackdrop() {
        Picasso.with(this).load(imgurl)
                .into(imageView);
    }
    /**
     * The Up arrow arrives as android.R.id.home and closes this activity. Everything else is left
     * to the superclass.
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
