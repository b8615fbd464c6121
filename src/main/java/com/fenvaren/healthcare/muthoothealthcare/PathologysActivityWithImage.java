/*
 * Shows the pathology department page with a collapsing toolbar, a backdrop image loaded by
 * Picasso and an HTML list of services and staff. onCreate inflates the layout, initComponents
 * binds views and fills imgurl, and populate then uses those fields, so it must come last.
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

public class PathologysActivityWithImage extends AppCompatActivity {
    ImageView imageView;
    TextView txtDetails;
    String title;
    String details;
    /**
     * Assigned in initComponents before populate reads it through loadBackdrop.
     */
    String imgurl;
    /**
     * '|' is escaped because split treats its argument as a regular expression; "x|y" gives two
     * items, and trailing empty items are dropped.
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split("\\|");
        return arr;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first lets the findViewById calls in initComponents find their views.
        setContentView(R.layout.activity_detail_with_image);
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        imageView = (ImageView) findViewById(R.id.backdrop);

        txtDetails = (TextView) findViewById(R.id.txtDetails);
        // getSupportActionBar returns this toolbar only after this call; the up arrow then reports
        // android.R.id.home.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imgurl = "http://www.hospital.example/timthumb.php?src=product_image/1386051821.jpg&q=75&h=138";

        collapsingToolbar.setTitle(getResources().getString(R.string.Pathology));

// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }

    }
    private void populate() {
        loadBackdrop();
        // Each <p> becomes its own paragraph with spacing between items, and each <h6> team line
        // becomes a small heading.
        txtDetails.setText(Html.fromHtml("<h4>Our Services</h4>" +
                "<ul><p>* " +
                "Haematopathology.</p><p>* " +
                "Clinical chemistry/immunology.</p><p>* " +
                "Microbiology.</p><p>* " +
                "Supervision of transfusion medicine as blood bank officer.</p><p>* " +
                "Anatomic and clinical pathology including provision of consultation to physicians for diagnosis, and monitoring of disease.</p><p>* " +
                "Surgical Pathology.</p><p>* " +
                "Cytopathology, including needle aspiration or biopsy.</p></ul><h4>Our Team</h4>" +
                "<h6>Dr. Edward Hale MBBS, DCP</h6>" +
                "<h6>Dr. Fiona Grant  MBBS, MRC Pathology, FRC Pathology</h6>" +
                "<h6>Dr. Grace Turner  MBBS, MD (Pathology)</h6>" +
                "<h6>Dr. Helen Ward  MBBS, MD</h6>"));
    }
    private void loadBackdrop() {
        // The download runs in the background and fills imageView when done.
        Picasso.with(this).load(imgurl).into(imageView);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow ends this activity; any other item falls through to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
