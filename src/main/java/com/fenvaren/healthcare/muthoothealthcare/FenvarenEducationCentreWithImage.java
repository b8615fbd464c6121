/*
 * Shows a fixed course-information screen with a header image from a bundled drawable and a long
 * HTML-formatted body. onCreate inflates the shared detail-with-image layout, then initComponents
 * binds the views and sets up the toolbar, then populate loads the image and sets the text.
 * populate needs imageView and txtDetails already bound, so that call order must hold. Nothing is
 * read from the launching Intent, since all content is built into the class. The Up arrow in the
 * action bar finishes the activity and returns to whichever screen started it.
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

public class FenvarenEducationCentreWithImage extends AppCompatActivity {

    /**
     * Bound in initComponents and used as the target of loadBackdrop. It stays null until
     * initComponents has run.
     */
    ImageView imageView;
    /**
     * Receives the parsed HTML body in populate and is also bound in initComponents.
     */
    TextView txtDetails;
    String title;
    String imgurl;
    String details;

    /**
     * Splits on a literal pipe. The backslashes are needed because String.split takes a regex, and
     * a bare "|" matches the empty string and would split between every character. For example,
     * "a|b||c" gives ["a","b","","c"]. Trailing empty pieces are dropped, so "a|b|" gives
     * ["a","b"]. A null argument throws NullPointerException.
     */
    public static String[] convertStringToArray(String str){
        String[] arr = str.split("\\|");
        return arr;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_with_image);
        // findViewById only searches the layout inflated by setContentView, so this call must come
        // after it or every lookup returns null.
        initComponents();
        populate();
    }

    private void initComponents()
    {
        // The casts require the layout to hold views with these ids and types, otherwise a
        // ClassCastException is thrown here.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        imageView = (ImageView) findViewById(R.id.backdrop);
        txtDetails = (TextView) findViewById(R.id.txtDetails);
        setSupportActionBar(mToolbar);

        // setSupportActionBar has just installed mToolbar, so the action bar used on the next line
        // is backed by that toolbar.
        assert getSupportActionBar() != null;
        // This shows the Up arrow, whose taps arrive in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title goes on the CollapsingToolbarLayout rather than the action bar, so it is drawn
        // large over the backdrop and shrinks into the toolbar as the content scrolls.
        collapsingToolbar.setTitle("Fenvaren Education Centre");

        // setStatusBarColor exists only from API 21. The flag lets the window paint the status bar
        // area, and with a transparent colour the backdrop image shows behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    private void populate()
    {
        // Picasso decodes the image off the main thread, so the text below is set without waiting
        // for the image.
        loadBackdrop();
        // The string is HTML parsed by Html.fromHtml. Literal markup characters in the copy must
        // be entity-encoded, as &nbsp; is here, or they are read as tags. Tags it does not support
        // are dropped, not shown.
        txtDetails.setText(Html.fromHtml("<br><h3><br/>IELTS - International English Language Testing System</h3>\n" +
                        "<p>IELTS is a qualifying  test for candidates  aspiring  for higher studies in the English speaking world. It is also used for immigration purposes in most of these countries.</p>\n" +
                        "<p>IELTS  is jointly owned by the British council, IDP - IELTS    Australia and University  of  Cambridge ESOL Examinations. Since its launch in 1989, IELTS has set the standard, pioneering English language testing across all four language skills - listening, reading, writing  and  speaking. More than  7000 organizations  including  government, academic  and employment  institutions  around  the world  recognize  IELTS  as a trusted indicator of English skills. The British council  runs the  test 3 to 4 times a month  in over 35 cities across  India.  In Kerala  the  test centers are at  Trivandrum, Kottayam, Cochin, Thrissur and Calicut.</p>\n" +
                        "<p>The  Fenvaren Education Centre helps you to apply for this test and train you to successfully take the test. We are provided with  a  group which  is technologically and scholarly savvy  to drive you to hit the target . As we have a  great dream of  the grass root level development, we are on our best mettle to give you success  lessons.</p>\n" +
                        "<p>Our time-tested unique curriculum is the brain-child of a panel of experts. The cent percent success oriented programmes are  led by veterans of the field.</p>\n" +
                        "\n" +
                        "<div style=\"float: left; width: 100%; text-align: center;\"></div>\n" +
                        "\t" +
                        "\n" +
                        "<br><br>\n" +
                        "<h3>NCLEX- RN, DHA, HAAD, PROMETRIC</h3>\n" +
                        "\n"

                        +"<h6>NCLEX- RN (National Council Licensure Examination for Registered Nurses)</h6>\n" +
                        "<ul>\n" +
                        "<li>Nurses have to pass this examination inorder to become a qualified licensed nurse and practice in the U.S</li>\n" +
                        "</ul>\n" +
                        "\n"+

                        "<h6>DHA (Dubai Health Authority)</h6>\n" +
                        "<ul>\n" +
                        "<li>Nurses are required to pass the DHA assessment inorder to acquire professional licensure and practice in the Emirates of  Dubai.</li>\n" +
                        "</ul>\n" +
                        "\n"+
                        "<h6>HAAD (Health Authority - Abu Dhabi)</h6>\n" +
                        "<ul>\n" +
                        "<li>HAAD examination is  one of the  evaluation  tools used by  Health Authority of Abu Dhabi to gauge the theoretical knowledge of a healthcare professional to work in the UAE.</li>\n" +
                        "</ul>\n" +
                        "\n"+
                        "<h6>QATAR & SAUDI PROMERTIC</h6>\n" +
                        "<ul>\n" +
                        "<li>Saudi & Qatar council have made it mandatory for all foreign nurses to pass the PROMETRIC  examination inorder to work in Qatar as well as in the kingdom of Saudi Arabia.<br><br>At professional Academy, we offer comprehensive and specialized coaching to nurses and prepare them well to qualify the above examinations. Individual attention will be provided.</li>\n" +
                        "</ul>\n" +
                        "\n"+
                        "<h3>English Fluency</h3>\n" +
                        "<p>In its earnest endeavour to keep pace with the growing demand for persons with a global standard, Fenvaren Education Centre has been conducting this high profile spicing up program for the aspiring youth of the contemporary globalized society. It is designed to enable the aspirants to relish the  prospect of interacting in the global language, English. In this era of globalization, English is crucial for all and sundry who inhabit this global village. It is helpful for people who find it difficult to communicate effectively in English. It is of unique standard as it has enough sessions which will provide a nice experience in group discussions, mock interviews, idiomatic English, body language, English accent, etiquette of national and international importance and an effective method of learning grammar.</p>\n" +
                        "\n"+
                        "<p>As people are moving with equal qualifications, you are expected of having an extra edge over others. Taking your needs into consideration, we have launched this program to make people speak English as English people speak it.</p>\n" +
                        "\n"+
                        "<h3>Certificate Course in Hospital Infection Control</h3>\n" +
                        "\n"+
                        "<ul>\n" +
                        "<li>3 Months Duration</li>\n" +
                        "<li>3 Days contact classes/ month</li>\n" +
                        "<li>Enriching theory and practicals</li>\n" +
                        "<li>Quality system facilitated hospital environment</li>\n" +
                        "</ul>\n" +
                        "\n"+
                        "<h6>BLS, ACLS & ECG</h6>\n" +
                        "<ul>\n" +
                        "<li>American Heart Association Certified</li>\n" +
                        "<li>BLS & ACLS Courses</li>\n" +
                        "</ul>\n" +
                        "\n"+
                        "<h6>Coaching for :</h6>\n" +
                        "<ul>\n" +
                        "<li>CRNE</li>\n" +
                        "<li>PSC</li>\n" +
                        "<li>JIPMER</li>\n" +
                        "<li>AIIMS</li>\n" +
                        "<li>RCC</li>\n" +
                        "<li>Experienced Faculty</li>\n" +
                        "<li>Small Batches</li>\n" +
                        "<li>Spacious Class Rooms</li>\n" +
                        "<li>Computer Lab</li>\n" +
                        "<li>Generator Power Backup</li>\n" +
                        "</ul>\n" +
                        "\n"+
                        "<h6>Certificate Course in Critical Care Nursing - 6 months</h6>\n" +
                        "<p>&nbsp;</p>\n" +
                        "<h6>Total Quality Management In Healthcare - 3 Months</h6>\n" +
                        "<p>&nbsp;</p>\n" +
                        "<p>For more details contact : <strong>9000000000</strong></p>"

                ));
    }


    /**
     * Picasso.with returns the shared Picasso instance. The source is a packaged drawable, so no
     * network is used, and the decoded bitmap is placed into imageView when ready.
     */
    private void loadBackdrop() {
        Picasso.with(this).load(R.drawable.nursing_school)
                .into(imageView);
    }
    /**
     * android.R.id.home is the id the Up arrow reports. finish() simply closes this activity
     * instead of navigating to a declared parent. Any other item goes to the superclass, which
     * reports whether it handled it.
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
