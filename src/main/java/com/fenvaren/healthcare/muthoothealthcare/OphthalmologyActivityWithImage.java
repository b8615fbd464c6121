/*
 * Static department page for ophthalmology. It uses the shared layout and the same order of calls
 * as the other department pages: initComponents sets the toolbar, a fixed image URL and a resource
 * title. populate then loads the backdrop and renders inline HTML of services and staff. Here each
 * service is wrapped in its own paragraph tag, and the whole text sits inside one div.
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

public class OphthalmologyActivityWithImage extends AppCompatActivity {

    ImageView imageView;
    TextView txtDetails;
    String title, imgurl, details;

    /**
     * Splits on a literal pipe; the backslashes escape the regex alternation character, and
     * trailing empty pieces are dropped.
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split("\\|");
        return arr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_with_image);
        initComponents();
        // Called after initComponents, because populate reads imgurl and txtDetails.
        populate();
    }

    private void initComponents() {

        //set toolbar style
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)
                findViewById(R.id.collapsing_toolbar);

        /** This ImageView contains the image which is shown
         *  it is set as the backdrop of the Collapsing Toolbar Layout
         */
        imageView = (ImageView) findViewById(R.id.backdrop);
        txtDetails = (TextView) findViewById(R.id.txtDetails);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A full URL used unchanged by loadBackdrop.
        imgurl = "http://www.hospital.example/timthumb.php?src=product_image/1423896128.jpg&q=75&h=138";

        collapsingToolbar.setTitle(getResources().getString(R.string.Ophthalmology));

        // Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS first lets setStatusBarColor take effect; both
        // calls exist only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set status bar color here.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.transparent));
        }
    }

    private void populate() {
        // Image loading is asynchronous, so the text is set immediately after the call returns.
        loadBackdrop();
        // Each service sits in its own <p>, so paragraph breaks separate the items here, in place
        // of the <br> tags the other department pages use.
        txtDetails.setText(Html.fromHtml(
                        "<div style='height:50px; overflow-y:scroll'>" +
                                "" +
                        "<h4>Our Services</h4>" +
                        "<ul>" +
                        "<p>" +
                        "* Full equipped OPD facility." +
                        "</p>" +
                        "<p>" +
                        "* Ophthalmic microsurgery." +
                        "</p>" +
                        "<p>" +
                        "* Intra occular lens implantation(IOL)." +
                        "</p>" +
                        "<p>" +
                        "* Contact lens clinic" +
                        "</p>" +
                        "<p>" +
                        "* Squint Surgery" +
                        "</p>" +
                        "<p>" +
                        "* Glaucoma Surgery" +
                        "</p>" +
                        "<p>" +
                        "* Ultra modern Carl Zeiss Operating Microscope." +
                        "</p>" +
                        "<p>" +
                        "* Computerised Eye Testing." +
                        "</p>" +
                        "</ul>" +
                        "<h4>Our Team</h4>" +
                        "<h6>Pathanamthitta Hospital</h6>" +
                        "Dr. Sara Lane DO<br>"+
                        "<h6>Kozhencherry Hospital</h6>" +
                        "<br>" +
                        "Dr. Mark Hill MS, DO" + "<br>" +
                        "Dr. Peter Brook MS, DO (Visiting on Mon, Wed, Sat)" + "<br>" +
                        "Dr. Emma Brook MS, DO (Visiting on Mon, Wed, Sat)" +
                        "</div>"
        ));
    }

    /**
     * Method loads the data for the backdrop
     * The image is fetched through the Picasso Library
     */
    private void loadBackdrop() {
        // imgurl was assigned in initComponents before populate called this.
        Picasso.with(this).load(imgurl).into(imageView);
    }


    /**
     * The up arrow finishes this activity; all other menu items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean ret;
        switch (id) {
            case android.R.id.home:
                this.finish();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

}
