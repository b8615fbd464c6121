/*
 * Shows the paediatrics and neonatology department page: a collapsing toolbar with a resource
 * title, a backdrop image loaded by Picasso, and HTML text listing services and the team at two
 * hospitals. onCreate inflates the layout, initComponents binds the views and sets imgurl, and
 * populate loads the image and text from those fields. The up arrow in the toolbar finishes the
 * activity.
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

public class PediatricsActivityWithImage extends AppCompatActivity {
    ImageView imageView;
    TextView txtDetails;
    String title;
    String details;
    /**
     * Filled in initComponents; loadBackdrop reads it, so populate must not run before
     * initComponents.
     */
    String imgurl;
    /**
     * Splits on literal '|' characters, escaped because split takes a regular expression. "p|q|r"
     * yields three strings, an input with no '|' yields a one-item array of the whole string, and
     * trailing empty items are dropped.
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split("\\|");
        return arr;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be inflated before initComponents looks them up.
        setContentView(R.layout.activity_detail_with_image);
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        imageView = (ImageView) findViewById(R.id.backdrop);

        txtDetails = (TextView) findViewById(R.id.txtDetails);
        // Makes the toolbar the action bar so getSupportActionBar is non-null and the up arrow can
        // be enabled on it.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imgurl = "http://www.hospital.example/timthumb.php?src=product_image/1371274141.jpg&q=75&h=138";
        // The collapsing toolbar owns the visible title and animates it between the expanded
        // backdrop and the collapsed bar.
        collapsingToolbar.setTitle(getResources().getString(R.string.Pediatrics_and_Neonatology));
// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }

    }
    private void populate() {
        loadBackdrop();
        // The markup is converted to styled text in one pass; headings become bold, sized blocks
        // and <br> and <p> give the line breaks between entries. The four trailing <br> tags add
        // blank lines after the last entry.
        txtDetails.setText(Html.fromHtml(
                "<h4>Our Services</h4>" +
                        "<ul>" +
                        "<li>* Baby friendly hospital with three full fledged units with sophisticated servo controlled incubators for prematures.<br></li>" +
                        "<li>* Advanced Neonatal Intensive Care Unit (NICU) of International standards.<br></li>" +
                        "<li>* Advanced equipment and facilities to ensure the highest level of care for your newborn under any condition.<br></li>" +
                        "<li>* Phototherapy for low birth weight babies.<br></li>" +
                        "<li>* Isolation Nursery.<br></li>" +
                        "<li>* Specialised Neonatal Team.<br></li>" +
                        "<h6>Our Team</h6>" +
                        "<h4>Pathanamthitta Hospital</h4>" +
                        "<p>Dr. Ian Foster MD" +
                        "<br>Dr. Jack Bennett Dch</p>" +
                        "<h4>Kozhencherry Hospital</h4>" +
                        "<p>Dr. Karen Price MBBS, DCH</span></p>" +
                        "<p>Dr. Liam Hughes MBBS, DCH</p>" +
                        "<p>Dr. Mark Owen Ellis MBBS, DCH</p>" +
                        "<p>Dr. Nora Fields MBBS, DCH<br><br><br><br></p>"));

    }
    private void loadBackdrop() {
        // Asynchronous: the image appears in imageView once Picasso has downloaded it.
        Picasso.with(this).load(imgurl).into(imageView);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Handles only the up arrow by closing this screen and returning true; other items go to
        // the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
