/*
 * Detail screen with a collapsing toolbar that shows a fixed backdrop image and a static HTML list
 * of a nursing college's courses. onCreate sets the layout, then initComponents looks up the views
 * and sets up the toolbar, and populate loads the image and sets the text. populate needs the view
 * fields that initComponents assigns, so the two must run in that order.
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

public class kozhen_Nursing_CollegeWithImage extends AppCompatActivity {
    String title, details, imgurl;
    ImageView imageView;
    TextView txtDetails;



    /**
     * Splits on a literal '|'. The backslashes are needed because split takes a regex, in which a
     * bare | matches the empty string and would split between every character. For example "a|b|c"
     * gives ["a", "b", "c"], and trailing empty pieces are dropped, so "a||" gives ["a"]. A null
     * argument throws NullPointerException.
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
        populate();
    }


    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        imageView = (ImageView) findViewById(R.id.backdrop);
        txtDetails = (TextView) findViewById(R.id.txtDetails);
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        collapsingToolbar.setTitle("College of Nursing Kozhencherry");
        // setStatusBarColor exists only from Lollipop on, and the window needs the flag before it
        // will paint the status bar with that colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate() {
        loadBackdrop();


        // The "* " markers are literal text in each item, so they appear whatever bullet handling
        // the list tags get.
        txtDetails.setText(Html.fromHtml("<br><b><font color=\"#ff0000\">College of Nursing Kozhencherry</font></b>" +
                "<ul><br><li>* B.Sc. Nursing" +
                "<br></li><li>* General Nursing" +
                "<br></li><li>* M.Sc. Nursing (starting soon)" +
                "<br></li><li>* Post Basic (starting soon)" +
                "<br></li><li>* Medical Laboratory Technician" +
                "<br></li><li>* Medical Imaging Technology" +
                "<br></li><li>* MBA" +
                "<br></li><li>* Hospital Information Administration" +
                "<br></li>"));
    }

    private void loadBackdrop() {
        Picasso.with(this).load(R.drawable.rsz_nursing_college_kozhencherry).into(imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else return super.onOptionsItemSelected(item);
    }
}
