/*
 * Shows one event in a collapsing-toolbar layout. initComponents reads the title, image path and
 * details from the launching Intent's extras, as NewsAdapter puts them there, and sets the toolbar
 * title. populate then starts the image load and fills the text, using the fields initComponents
 * has just set, which is why onCreate calls the two in that order.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class NewsDetailsActivity extends AppCompatActivity {

    ImageView imageView;
    TextView txtDetails;
    String title, imgurl, details;

    /**
     * Splits on a literal pipe; the backslashes escape the regex alternation character. Trailing
     * empty pieces are dropped, so "a|b|" gives ["a", "b"].
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split("\\|");
        return arr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        initComponents();
        populate();
    }

    private void initComponents() {

        //set toolbar style
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)
                findViewById(R.id.collapsing_toolbarnews);

        /** This ImageView contains the image which is shown
         *  it is set as the backdrop of the Collapsing Toolbar Layout
         */
        imageView = (ImageView) findViewById(R.id.backdropnews);
        txtDetails = (TextView) findViewById(R.id.txtDetailsnews);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Expects to be started with the three extras set by NewsAdapter; a missing key yields a
        // null string.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        imgurl = bundle.getString("imgurl");
        details = bundle.getString("details");

        collapsingToolbar.setTitle(title);

        // setStatusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
        // which is why the flag is added first; both calls need API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set status bar color here.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.transparent));
        }
    }

    private void populate() {
        // Picasso loads the image asynchronously, so the text below appears before the backdrop
        // arrives.
        loadBackdrop();
        txtDetails.setText(details);
    }

    /**
     * Method loads the data for the backdrop
     * The image is fetched through the Picasso Library
     */
    private void loadBackdrop() {
        // Uses the same host prefix as NewsAdapter, so the backdrop comes from the same path as
        // the list thumbnail.
        Picasso.with(this).load("http://news.example" + imgurl).into(imageView);
    }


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
