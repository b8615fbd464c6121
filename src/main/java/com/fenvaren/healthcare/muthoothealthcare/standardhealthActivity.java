/*
 * Screen that shows the fixed test list of a standard health checkup as formatted HTML. It is
 * built the same way as masterhealthActivity: it reuses the activity_about_us layout with its
 * button hidden, sets the toolbar title from a string resource and fills txtDetails once in
 * onCreate. The up arrow finishes the activity.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class standardhealthActivity extends AppCompatActivity {
    TextView txtDetails;
    Button button;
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
        button=(Button)findViewById(R.id.button);
        // The shared layout's button has no role on this screen; INVISIBLE hides it while still
        // reserving its space.
        button.setVisibility(View.INVISIBLE);
        setSupportActionBar(mToolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.Standrad_Health_Checkup));
    }

    private void populate() {


        // h5 and h6 give the section and subsection headings and each p gives one line of the
        // list, while the "\n" characters are only whitespace to the parser. Unlike the master
        // checkup list, ESR sits under Haemogram and the urine analysis under Kidney Assessment.
        txtDetails.setText(Html.fromHtml("<h3 >\n" +
                "Standrad Health Checkup</h3>\n" +
                "\n" +
                "<h5>\n" +
                "Investigation</h5>\n" +
                "\n" +
                "<p>->X Ray Chest PA</p>\n"+
                "<p>->ECG</p>\n"+
                "<p>->USG Screening</p>\n"+
                "\n" +
                "<h5>\n" +
                "Pathological Tests</h5>\n" +
                "\n" +
                "<h6>\n" +
                "Haemogram</h6>\n" +
                "<p>->Haemoglobin</p>\n"+
                "<p>->Total WBC Count</p>\n"+
                "<p>->WBC Differential Count</p>\n"+
                "<p>->PCV</p>\n"+
                "<p>->MCHC MCV MCH</p>\n"+
                "<p>->Platelet Count</p>\n"+
                "<p>->ESR</p>\n"+
                "\n" +
                "<h6>\n" +
                "Lipid Profile</h6>\n" +
                "<p>->Serum Total Cholesterol</p>\n"+
                "<p>->HDI Cholesterol</p>\n"+
                "<p>->Triglycerides</p>\n"+
                "<p>->VLDL , LDL HDL Ratio</p>\n"+
                "<p>->Total Cholesterol HDL Ratio</p>\n"+
                "\n" +
                "<h6>\n" +
                "Kidney Assessment</h6>\n" +
                "<p>->Serum Creatinine</p>\n"+
                "<p>->Complete Urine Analysis</p>\n"+
                "<p>->Albumin, Sugar, Microscopy</p>\n"+
                "\n" +
                "<h5>\n" +
                "General Test</h5>\n" +
                "\n" +
                "<p>->Blood Sugar Fasting</p>\n"+
                "<p>->PP Blood Sugar</p>\n"+
                "<p>->Stool Occult Blood</p>\n"+
                "\n"));



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An up arrow press closes this screen; any other menu item is left to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else return super.onOptionsItemSelected(item);
    }
}
