/*
 * Shows the dental department detail screen: a collapsing toolbar, a backdrop image fetched from a
 * fixed address and a fixed HTML list of services and staff. onCreate sets the shared detail
 * layout and runs initComponents, which finds the views and sets the image address and title. It
 * then runs populate, which reads those fields to load the image and set the text, so it must come
 * second.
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

public class DentalActivityWithImage extends AppCompatActivity {

    String imgurl;
    String title;
    String details;
    ImageView imageView;
    TextView txtDetails;

    /**
     * The bar is escaped because split treats its argument as a regular expression. For example,
     * x|y gives two strings, a trailing bar adds nothing since trailing empty strings are dropped,
     * and null input throws NullPointerException.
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

        txtDetails     = (TextView) findViewById(R.id.txtDetails);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar()!= null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imgurl = "http://www.hospital-site.example/timthumb.php?src=product_image/1386048102.jpg&q=75&h=138";
        // The title comes from a string resource, so it follows the device locale when a
        // translation exists.
        collapsingToolbar.setTitle(getResources().getString(R.string.Dental));

        // Making notification bar transparent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only from Lollipop on: the window is flagged to draw the system bar backgrounds,
            // which setStatusBarColor requires, and the status bar then takes the transparent
            // colour.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate() {
        loadBackdrop();
        // Html.fromHtml turns the markup into styled text. Each item ends in an explicit br tag,
        // and the asterisk that opens each item is a literal character serving as a bullet.
        txtDetails.setText(Html.fromHtml("" +

                        "<br>" +
                        "<h4>Our Services</h4>" +
                        "<ul>" +
                        "<li>* Full fledged unit with all modern facilities.<br></li>" +
                        "<li>* Removable and fixed orthodontic therapy for correction of maligned teeth.<br></li>" +
                        "<li>* Early detection diagnosis and treatment of oral mucosal lesions.<br></li>" +
                        "<li>* Root canal treatment and restoration of erosion teeth using silver and composite (tooth-coloured) restorations.<br></li>" +
                        "<li>* Replacement of mission teeth by removable and fixed partial dentures.<br></li>" +
                        "<li>* Extraction of hopeless teeth.<br></li>" +
                        "<li>* Complete oral prophylaxis.<br></li>" +
                        "<li>* Impacted Tooth Removal.<br></li>" +
                        "<li>* Single Sitting Root Canal Treatment.<br></li>" +
                        "<li>* Esthetic and Cosmetic Dentistry.<br></li>" +
                        "<li>* Ultrasonic Scaling.<br></li>" +
                        "<li>* Paediatric Dental Treatment.<br></li>" +
                        "<li>* Flap Surgery.<br></li>" +
                        "<li>* Crown, Bridge and Implants.<br></li>" +
                        "<li>* Dental X- ray (IOPA, Bitewing)<br></li>" +
                        "</ul>" +
                        "<h4>Our Team</h4>" +
                        "<h6>Kozhencherry Hospital</h6>" +
                        "Dr. Kevin Lake BDS<br>" +
                        "Dr. Meera BDS<br>" +
                        "Dr. Ravi Dale BDS" +
                        "" +
                        "<h6>Pathanamthitta Hospital</h6>" +
                        "Dr. Sam Ford BDS" +
                ""));
    }

    private void loadBackdrop() {
        // Picasso loads the image asynchronously into the backdrop view; no placeholder or error
        // drawable is set, unlike the announcement rows.
        Picasso.with(this).load(imgurl).into(imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status = false;
        switch (item.getItemId()) {
            // The up arrow enabled in initComponents finishes this activity, returning to
            // whichever screen started it.
            case android.R.id.home:
                finish();
                status = true;
                break;
            default:
                status = super.onOptionsItemSelected(item);
        }
        return status;
    }
}
