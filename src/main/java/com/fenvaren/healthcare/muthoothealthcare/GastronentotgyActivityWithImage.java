/*
 * Shows a static detail page for one department: a backdrop image under a collapsing toolbar, and
 * HTML text listing the department's services and staff. onCreate inflates the shared detail
 * layout, then calls initComponents and populate. initComponents finds the views, installs the
 * toolbar, and sets the fixed image URL and the title. populate then loads the image and fills the
 * text, so it depends on initComponents having set imageView, txtDetails and imgurl.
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

public class GastronentotgyActivityWithImage extends AppCompatActivity {


    ImageView imageView;
    TextView txtDetails;
    String title;
    String imgurl;
    String details;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_with_image);

        initComponents();
        populate();

    }

    /**
     * The '|' is escaped because split takes a regular expression, in which a bare '|' means
     * alternation. For example, "a|b||c" gives ["a","b","","c"]. Trailing empty pieces are
     * dropped, so "a|" gives ["a"]. A null argument throws NullPointerException.
     */
    public static String[] convertStringToArray(String s) {
        String[] words = s.split("\\|");//splits the string on the '|' character
        return words;

    }

    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        imageView = (ImageView)findViewById(R.id.backdrop);
        txtDetails = (TextView)findViewById(R.id.txtDetails);

        // The toolbar has to be installed as the action bar before getSupportActionBar can return
        // it on the next line.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A fixed image address that loadBackdrop loads; it is not taken from the starting intent.
        imgurl = "http://www.hospital.example/timthumb.php?src=product_image/1386049515.jpg&q=75&h=138";

        // The collapsing toolbar shows this title large over the image and shrinks it into the bar
        // as the content scrolls.
        collapsingToolbar.setTitle(getResources().getString(R.string.Gastroenterology));

        // setStatusBarColor exists only from API 21 and takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. The transparent color lets the backdrop show
        // behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }


    }

    private void populate(){


        loadBackdrop();


        // Html.fromHtml turns the markup into styled text. Each list item writes its own "* "
        // marker and ends with a <br> to break the line.
        txtDetails.setText(Html.fromHtml("<br>" +
                "<h4>Our Services</h4><ul><li>* OP Consultation for all Gastroenterology cases.<br></li><li>* Admission, work-up, consultation, diagnosis and care for all patients.<br></li>" +
                "<li>* Consultation for all referral cases.<br></li><li>* Routine upper endoscopy.<br></li><li>* Flexible or rigid sigmoidoscopy/ Colonoscopy with biopsies. <br></li>" +
                "<li>* Section rectal biopsy.<br></li><li>* Polypectomy.<br></li><li>* Management of GI hemorrhage.<br></li>" +
                "<li>* Management of gastrostomy, jejunostomy, nasogastric and nasojejunal feeding tubes.<br></li>" +
                "<li>* Endoscopic removal of foreign bodies.<br></li><li>* Percutaneous liver biopsy.<br></li><li>* Paracentesis.<br></li>" +
                "<li>* Pancreatic stimulation studies.<br></li><li>* Management of liver failure.<br></li><li>* Management of chronic active hepatitis.<br></li>" +
                "<li>* Management of biliary atresia<br></li><li>* Sclerotherapy<br></li><li>* Endoscopic Retrograde Cholangio Pancreatogram( ERCP )<br></li>" +
                "<li>* Esophageal stricture dilatations<br></li><li>* Percutaneous Endoscopic Gastrostomy <br></li></ul>" +


                "<h4>Our Team</h4>" +

                "<h6>Kozhencherry Hospital</h6>" +
                "Dr. Alan Brook MD, DM (Gastro) (Visiting on Mon, Thu, Sat)" +
                "<br>Dr. Clara Dunn MD (General Medicine), DM (Gastro)" +
                "<br>Dr. Mark Ellis MD" +

                "<h6>Pathanamthitta Hospital</h6>" +
                "Dr. Mark Ellis MBBS, MD" +
                "<br>Dr. Clara Dunn MD ( General Medicine), DM (Gastro)"

        ));

    }
    private void loadBackdrop() {
        // Picasso fetches and decodes the image off the main thread and sets it on imageView when
        // it is done. No placeholder or error image is given, so the view keeps its layout content
        // if loading fails.
        Picasso.with(this).load(imgurl).into(imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen and reports the item as handled. Other items go to the
        // default handling.
        boolean retValues = false;
        if (item.getItemId() == android.R.id.home) {

            finish();
            retValues = true;

        } else {

            retValues = super.onOptionsItemSelected(item);
        }
        return retValues;
    }
}
