/*
 * Shows a fixed endocrinology page: a collapsing toolbar with a backdrop image over an
 * HTML-formatted list of services and team. onCreate runs initComponents and then populate.
 * initComponents binds the views, sets the toolbar and title and fixes the image address. populate
 * then starts the Picasso load and fills the text view. Swapping the two calls would leave
 * populate with null views and a null address. The launching intent supplies nothing.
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

public class EndocrinologyActivityWithImage extends AppCompatActivity {

    String title,details;
    String imgurl;
    ImageView imageView;
    TextView txtDetails;

    /**
     * Splits on the literal pipe character, which the regular-expression escape makes literal.
     * "x|y" gives ["x","y"], trailing empty pieces are dropped, and a null argument throws.
     */
    public static String[] convertStringToArray(String str){
        String[] arr = str.split("\\|");
        return arr;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_with_image);
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(
                R.id.collapsing_toolbar);

        imageView = (ImageView) findViewById(R.id.backdrop);
        txtDetails = (TextView) findViewById(R.id.txtDetails);
        setSupportActionBar(mToolbar);
        // The assert documents that setSupportActionBar has just installed a bar. Android runtimes
        // do not enable Java asserts by default, so it does not stop a null here.
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A fixed image address. Picasso loads it in the background, and the view stays blank if
        // the request fails.
        imgurl="http://www.healthcare.example/timthumb.php?src=product_image/1386049233.jpg&q=75&h=138";
        // The title comes from a string resource, so it follows the device's language resources.
        collapsingToolbar.setTitle(getResources().getString(R.string.Endocrinology));
        // From Lollipop on, a transparent status bar lets the backdrop image draw under it; older
        // versions keep their default bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate() {
        loadBackdrop();
        // The leading <br> adds space above the first heading. Each list entry carries its own "*
        // " marker and closing <br>, so the entries appear one per line.
        txtDetails.setText(Html.fromHtml("<br><h4>Our Services</h4>" +
                "<ul>"+
                "<li>* Facilities for evaluation and management of short stature.<br></li>"+
                "<li>* Surgery and radioiodine ablation for toxic goiters.<br></li>"+
                "<li>* Weight reduction programs and hormonal therapy for infertility including Assisted Reproductive Techniques in collaboration with the Department of IVF are some of the important aspects.<br></li>"+
                "<li>* Diabetes Mellitus.<br></li>"+
                "<li>* Gestational Diabetes (Diabetes in Pregnancy).<br></li>"+
                "<li>* Obesity<br></li>"+
                "<li>* Thyroid Diseases<br></li>"+
                "<li>* Pituitary Diseases<br></li>"+
                "<li>* Short stature<br></li>"+
                "<li>* Galactorrhoea<br></li>"+
                "<li>* Diabetes insipidus (passing large quantities of urine).<br></li>"+
                "<li>* Pituitary Tumors<br></li>"+
                "<li>* Parathyroid Diseases<br></li>"+
                "<li>* Delayed or defective sexual maturation<br></li>"+
                "<li>* Hirsuitism - excessive growth of hair on the face and body in women.<br></li>"+
                "<li>* Low testosterone levels (hypogonadism).<br></li>"+
                "<li>* Adrenal diseases.<br></li>"+
                "</ul><h4>Our Team</h4>"+
                "<h6>Kozhencherry Hospital</h6>Dr. Joseph Varkey Abraham  MD, FRACP (Visiting on Tue,Thur in kozhencherry)"));
    }

    private void loadBackdrop() {
        // Loading is asynchronous, so this returns before the image is shown; the target view must
        // already be bound, which initComponents ensures.
        Picasso.with(this).load(imgurl).into(imageView);
    }

    /**
     * The up arrow set in initComponents finishes the activity and returns true; any other item
     * returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }
}
