/*
 * Shows the dermatology detail screen: a collapsing toolbar, a backdrop image fetched from a fixed
 * address and a fixed HTML list of services and doctors. onCreate sets the shared detail layout
 * and then calls initComponents, which finds the views and sets the image address and title.
 * populate comes afterwards because it reads those fields to load the image and fill in the text.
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

public class DermatologyActivityWithImage extends AppCompatActivity {

    String imgurl;
    String title;
    String details;
    ImageView imageView;
    TextView txtDetails;

    /**
     * Splits on a literal vertical bar, which is escaped because split takes a regular expression.
     * For example, a|b gives two strings, trailing empty strings are dropped, and null input
     * throws NullPointerException.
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

        imgurl = "http://www.hospital-site.example/timthumb.php?src=product_image/1372307667.jpg&q=75&h=138";
        // Reads the title from a string resource, so it can follow the device locale.
        collapsingToolbar.setTitle(getResources().getString(R.string.Dermatology));

        // Making notification bar transparent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the window is flagged to draw system bar backgrounds, which
            // setStatusBarColor needs in order to take effect, and the status bar is then set to
            // transparent.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate() {
        loadBackdrop();
        // Html.fromHtml turns the markup into styled text. Items that start with &nbsp&nbsp
        // instead of an asterisk carry on the wording of the item before them; for example, the
        // word disorders completes the pigmentation line.
        txtDetails.setText(Html.fromHtml(""+

                "<br>" +
                "<h4>Our Services</h4>" +
                "<ul>" +
                "<li>* OP consultation for all dermatology and cosmetology cases.<br></li>" +
                "<li>* Routine consultation in Dermatology for management of skin diseases and pigmentation<br></li>" +
                " <li> &nbsp&nbsp disorders.<br></li>" +
                " <li>* Facilities for special investigations related to the diseases and treatments with drugs,<br></li>" +
                "<li> &nbsp&nbsp minor surgical procedures,electrocautery and Laser treatments.<br></li>" +
                "<li>* Painless ear piercing.<br></li>" +
                "<li>* Ear lobe repair.<br></li>" +
                "<li>* Comedone extraction for white heads, black heads.<br></li>" +
                "<li>* Laser treatment for hair removal and chicken pox scars.<br></li>" +
                "<li>* Electrolysis for hair removal.<br></li>" +
                "<li>* Microdermabrasion for acne, acne scars and skin rejuvenation.<br></li>" +
                "<li>* Electrocautery for skin tags, warts, molluscum contagiosum, DPN, freckles etc.<br></li>" +
                "<li>* Dermajet therapy for keloids and hypertrophic scars.<br></li>" +
                "<li>* Medical and Surgical treatment for vitiligo.<br></li>" +
                "<li>* Skin Biopsy - Punch and Excision Biopsy.<br></li>" +
                "<li>* Allergy Clinic.<br></li>" +
                "<li>* Electro coagulators and electro desiccation equipments.<br></li>" +
                "<li>* Fulguration.<br></li>" +
                "</ul>" +
                "<h4>Our Team</h4>" +
                "<h6>Dr. Lena Cross \u2013 DVD, DNB(Dermatology)</h6>" +
                "<h6>Dr. Omar West MBBS, MD (Skin & VD)</h6>" +
                ""));
    }

    private void loadBackdrop() {
        // Picasso fetches the image asynchronously and places it into the backdrop view when it
        // arrives; no placeholder or error image is given.
        Picasso.with(this).load(imgurl).into(imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status = false;
        switch (item.getItemId()) {
            // The up arrow enabled in initComponents finishes this activity and returns to the
            // screen that started it.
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
