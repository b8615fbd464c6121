/*
 * Shows a fixed description of two hospitals under a toolbar with an up arrow. onCreate inflates
 * the layout, then initComponents finds the text view and sets the toolbar title from a string
 * resource. populate then renders a hard-coded HTML string into that text view. populate uses
 * txtDetails, so it has to run after initComponents.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

public class DiagonisActivity extends AppCompatActivity {
    /**
     * Assigned in initComponents and null until then, which is why populate runs second.
     */
    TextView txtDetails;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        txtDetails = (TextView) findViewById(R.id.txtDetails);
        setSupportActionBar(mToolbar);
        // Assertions are normally off at run time on Android, so this line does not guard the
        // calls after it. The action bar exists because setSupportActionBar was given the toolbar
        // just above.
        assert getSupportActionBar() !=null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.diagnosis));
    }

    private void populate() {
        // Html.fromHtml collapses the blank lines, the \n characters and repeated spaces into
        // single whitespace. Paragraph and heading spacing comes only from the p and h6 tags.
        String about = "<h6>MGM Fenvaren Medical Centre, Kozhencherry</h6>\n" +
                "<p>Established in 1988, Fenvaren Medical Centre, Kozhencherry, is an ISO 9001: 2008 certified multispecialty hospital with 300 beds and offers 15 specialties and 9 super specialty medical services. The hospital has more than 300 medical and paramedical staff. </p>\n" +
                "\n" +
                "<p>The hospital today caters to the medical needs of a population well beyond the limits of Central Travancore and its surroundings. Fenvaren Medical Centre has already earned a reputation of being the best-staffed, best-equipped and the fastest growing medical centre in Kerala.</p>\n" +
                "\n" +
                "<p>MGM MMC Kozhencherry has become the 1st NABH Accredited Hospital in Central Travancore. The hospital has become the NABH Safe I for Hospital Infection Control and ISO 9001:2008 Certified Hospital and this further illustrate the division’s commitment toward providing quality healthcare to the rural community.</p>\n" +
                "\n" +
                "<h6>MGM Fenvaren Medical Centre, Pathanamthitta</h6>\n" +
                "<p>Mar  Gregorious Memorial Fenvaren Medical Centre is a division of Fenvaren Health Care. Housed in a cluster of majestic buildings of architectural excellence and surrounded by the scenic enchanting hillocks, MGM Fenvaren Medical Centre has a host of unique features.  Founded under the aegis of the Fenvaren Group, this health care provider has been in continuous pursuits of excellence from its very inception on 11th July, 2003. \n" +
                "This 300 bedded hospital is situated in the heart of Pathanamthitta. At present there are 12 specialties and 7 Super specialties. The supportive systems include 24 hrs- Trauma Care, Laboratory, Pharmacy, Radiology, CT, MRI, Quality and infection control department etc. A new state-of-the-art Cathlab is now operational at MMC Pathanamthitta, which has enhanced the capabilities of the Department of Cardiology.</p>\n" +
                "\n" +
                "<p>MGM MMC Pathanamthitta is an accredited NABH Safe-I and ISO 9001: 2008 certified hospital. We are committed to our standards of excellence and dedicated to exceeding the expectations of those we serve.   We consistently strive to provide the highest quality, safe patient care.</p>";
        // The parsed result is styled text, so the text view shows headings and paragraphs instead
        // of the raw tags.
        txtDetails.setText(Html.fromHtml(about));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen and returns to whatever launched it. Returning true
        // stops any further handling of the item.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }else
            return super.onOptionsItemSelected(item);
    }
}
