/*
 * Shows nephrology department details: a header image fetched from a remote URL, then an HTML list
 * of services and the team grouped by hospital. onCreate inflates the shared detail-with-image
 * layout and calls initComponents, which binds the views, sets the collapsing title from a string
 * resource and stores the image URL in imgurl. It then calls populate, which calls loadBackdrop to
 * read imgurl and sets the text. Because loadBackdrop reads imgurl, initComponents must run before
 * populate. The Up arrow finishes the activity.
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

public class NephrologyActivityWithImage extends AppCompatActivity {

    ImageView imageView;
    TextView txtDetails;
    String title;
    String imgurl;
    String details;

    /**
     * Splits on a literal pipe, escaped because split takes a regex. For example, "x|y" gives
     * ["x","y"], and trailing empty pieces are dropped.
     */
    public static String[] convertStringToArray(String str){
        String[] arr = str.split("\\|");
        return arr;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_with_image);
        // Binding the views and assigning imgurl here must happen before populate reads both.
        initComponents();
        populate();
    }

    private void initComponents()
    {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // Becomes the target of the network image request in loadBackdrop.
        imageView = (ImageView) findViewById(R.id.backdrop);
        txtDetails = (TextView) findViewById(R.id.txtDetails);
        setSupportActionBar(mToolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // loadBackdrop fetches this address over the network. The query parameters are passed to
        // the server as they stand.
        imgurl = "http://www.healthcare.example/timthumb.php?src=product_image/1386050617.jpg&q=75&h=138";
        // The title is set on the collapsing layout, so it is drawn over the backdrop and
        // collapses into the toolbar on scroll.
        collapsingToolbar.setTitle(getResources().getString(R.string.Nephrology));

        // Status bar colouring exists only from API 21. With the flag set and a transparent
        // colour, the image extends under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate()
    {
        loadBackdrop();
        // The visible "* " bullets and the br breaks are part of the text itself, so each service
        // shows as its own starred line in whatever way the li tags are rendered.
        txtDetails.setText(Html.fromHtml("<br><h4>Our Services</h4>" + "<ul>" +
                "<li>" +

                "* The department has been performing treatment for various types of Kidney diseases.<br>" +
                "</li>" +
                "<li>" +

                "* 24 hours availability.<br>" +

                "</li>" +
                "<li>" +

                "* High quality computerized 13 dialysis machines.<br>" +
                "</li>" +
                "<li>" +

                "* Experienced dialysis staffs and personal attention to patients.<br>" +
                "</li>" +
                "<li>" +

                "* Separate machines for jaundice / positive patients.<br>" +
                "</li>" +
                "<li>" +

                "* Bicarbonate Haemodialysis.<br>" +
                "</li>" +
                "<li>" +

                "* Acute Peritoneal Dialysis.<br>" +
                "</li>" +
                "<li>" +

                "* Continuous Ambulatory Peritoneal Dialysis (CAPD).<br>" +
                "</li>" +
                "<li>" +

                "* Plasmapheresis.<br>" +
                "</li>" +
                "<li>" +

                "* Charcoal Haemoperfusion.<br>" +
                "</li>" +
                "<li>" +

                "* Ultrasound guided Kidney Biopsy.<br>" +
                "</li>" +
                "<li>" +

                "* Snakebite Management.<br>" +
                "</li>" +
                "<li>" +

                "* Continuous Verovenous Hemodialysis (CVVHD).<br>" +
                "</li>" +
                "<li>" +

                "* Treatment for Drug overdose.<br>" +
                "</li>" +
                "</ul>" +

                "<h4>Our Team</h4>" +


                "<h6>Kozhencherry Hospital</h6>" + "" +
                "Dr. Anita Varghese MD, DM, MRCP" + "<br>" +
                "Dr. Meera Thomas MBBS" +

                "<h6>Pathanmathitta Hospital</h6>"


                + "Dr. Anita Varghese MD, DM (Nephro), MRCP"

        ));



    }


    /**
     * Picasso downloads and decodes off the main thread and sets the bitmap when ready. No
     * placeholder or error image is configured, so the view shows nothing from this request until
     * the load succeeds.
     */
    private void loadBackdrop() {
        Picasso.with(this).load(imgurl)
                .into(imageView);
    }
    /**
     * Up closes the screen, and unhandled items go to the superclass.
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
