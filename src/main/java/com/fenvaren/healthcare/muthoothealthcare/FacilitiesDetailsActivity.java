/*
 * Shows a fixed, HTML-formatted list of anaesthesia services under a toolbar whose title comes
 * from the launching intent. onCreate inflates the layout, initComponents binds the text view and
 * sets up the toolbar, and only then does populate fill the text. The Up arrow closes the screen
 * through onOptionsItemSelected.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

public class FacilitiesDetailsActivity extends AppCompatActivity{
    /**
     * Bound in initComponents. It must be set before populate runs, because populate writes
     * straight into it.
     */
    TextView txtDetails;
    /**
     * Holds the "title" extra. It is read once in initComponents and is used only as the action
     * bar title.
     */
    String title;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilities_detail);
        // The order matters: initComponents binds txtDetails, and populate would hit a null field
        // if it ran first.
        initComponents();
        populate();
    }


    private void initComponents() {
        Toolbar mToolbar = (Toolbar)findViewById(R.id.toolbar_actionbar);

        txtDetails=(TextView) findViewById(R.id.txtDetails);



        // getSupportActionBar below returns the bar that this toolbar becomes, so this call has to
        // come before any of those lookups.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The caller must put a "title" string extra on the intent. getExtras gives null when the
        // intent carries no extras at all.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        getSupportActionBar().setTitle(title);
    }

    /**
     * Fills the text from one hard-coded HTML string. Nothing here depends on the intent, so the
     * same services appear whatever title the caller passed.
     */
    private void populate() {
        // Html.fromHtml renders only a subset of HTML in a TextView, so most inline CSS here
        // (widths, floats, transitions, background images) has no visible effect. Entities are
        // decoded, e.g. "&amp;" shows as "&". Edit the text inside the tags; the styles do not
        // change the output.
        txtDetails.setText(Html.fromHtml("<h6>(Kozhencherry &amp; Pathanamthitta)</h6><h6><span style=\"font-size: 10pt; font-weight: normal;\">Services</span></h6><p>We are also actively involved in:</p><ul style=\"margin: 0px 0px 30px; padding: 0px 0px 10px; list-style: none; width: 755px; font-family: SegoeUI, sans-serif; font-size: 14px;\"><li style=\"margin: 0px; padding: 2px 0px 2px 20px; -webkit-transition: all 0.3s ease; transition: all 0.3s ease; float: left; width: 690px; color: rgb(56, 56, 56); background-image: url(http://www.clinic.example/images/services-bullet.jpg); background-position: 3px 8px; background-repeat: no-repeat no-repeat;\">Modern facilities for patient monitoring and skilful administration of modern anesthetics for all types of surgical interventions.<br></li><li style=\"margin: 0px; padding: 2px 0px 2px 20px; -webkit-transition: all 0.3s ease; transition: all 0.3s ease; float: left; width: 690px; color: rgb(56, 56, 56); background-image: url(http://www.clinic.example/images/services-bullet.jpg); background-position: 3px 8px; background-repeat: no-repeat no-repeat;\">Department has all modern facilities like Ventilators, Multiparameter Monitors, Defibrillators.<br></li><li style=\"margin: 0px; padding: 2px 0px 2px 20px; -webkit-transition: all 0.3s ease; transition: all 0.3s ease; float: left; width: 690px; color: rgb(56, 56, 56); background-image: url(http://www.clinic.example/images/services-bullet.jpg); background-position: 3px 8px; background-repeat: no-repeat no-repeat;\">Qualified specialist Anaesthesiologists.</li><li style=\"margin: 0px; padding: 2px 0px 2px 20px; -webkit-transition: all 0.3s ease; transition: all 0.3s ease; float: left; width: 690px; color: rgb(56, 56, 56); background-image: url(http://www.clinic.example/images/services-bullet.jpg); background-position: 3px 8px; background-repeat: no-repeat no-repeat;\">Round the clock anaesthesia service.</li><li style=\"margin: 0px; padding: 2px 0px 2px 20px; -webkit-transition: all 0.3s ease; transition: all 0.3s ease; float: left; width: 690px; color: rgb(56, 56, 56); background-image: url(http://www.clinic.example/images/services-bullet.jpg); background-position: 3px 8px; background-repeat: no-repeat no-repeat;\">Four fully equipped Operation theatres.</li><li style=\"margin: 0px; padding: 2px 0px 2px 20px; -webkit-transition: all 0.3s ease; transition: all 0.3s ease; float: left; width: 690px; color: rgb(56, 56, 56); background-image: url(http://www.clinic.example/images/services-bullet.jpg); background-position: 3px 8px; background-repeat: no-repeat no-repeat;\">Pulse Oxymeters.</li><li style=\"margin: 0px; padding: 2px 0px 2px 20px; -webkit-transition: all 0.3s ease; transition: all 0.3s ease; float: left; width: 690px; color: rgb(56, 56, 56); background-image: url(http://www.clinic.example/images/services-bullet.jpg); background-position: 3px 8px; background-repeat: no-repeat no-repeat;\">Latest Anaesthetics Machines.</li><li style=\"margin: 0px; padding: 2px 0px 2px 20px; -webkit-transition: all 0.3s ease; transition: all 0.3s ease; float: left; width: 690px; color: rgb(56, 56, 56); background-image: url(http://www.clinic.example/images/services-bullet.jpg); background-position: 3px 8px; background-repeat: no-repeat no-repeat;\">Capnographs.</li><li style=\"margin: 0px; padding: 2px 0px 2px 20px; -webkit-transition: all 0.3s ease; transition: all 0.3s ease; float: left; width: 690px; color: rgb(56, 56, 56); background-image: url(http://www.clinic.example/images/services-bullet.jpg); background-position: 3px 8px; background-repeat: no-repeat no-repeat;\">Piped in suction and gases.</li><li style=\"margin: 0px; padding: 2px 0px 2px 20px; -webkit-transition: all 0.3s ease; transition: all 0.3s ease; float: left; width: 690px; color: rgb(56, 56, 56); background-image: url(http://www.clinic.example/images/services-bullet.jpg); background-position: 3px 8px; background-repeat: no-repeat no-repeat;\">Well equipped recovery room.</li><li style=\"margin: 0px; padding: 2px 0px 2px 20px; -webkit-transition: all 0.3s ease; transition: all 0.3s ease; float: left; width: 690px; color: rgb(56, 56, 56); background-image: url(http://www.clinic.example/images/services-bullet.jpg); background-position: 3px 8px; background-repeat: no-repeat no-repeat;\">Critical Care Service to ICUs and Casualty.</li><li style=\"margin: 0px; padding: 2px 0px 2px 20px; -webkit-transition: all 0.3s ease; transition: all 0.3s ease; float: left; width: 690px; color: rgb(56, 56, 56); background-image: url(http://www.clinic.example/images/services-bullet.jpg); background-position: 3px 8px; background-repeat: no-repeat no-repeat;\">Three full time Anaesthesiologists.</li>"
                ));
    }



    /**
     * Handles the Up arrow enabled in initComponents.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the id the toolbar's Up arrow reports. finish returns to whatever
        // activity is below this one on the back stack, and returning true marks the event as
        // handled. Any other item falls through to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
