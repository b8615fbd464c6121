/*
 * Shows a fixed, HTML-formatted list of the tests in a woman health checkup on a screen with a
 * back arrow. onCreate sets the layout, then initComponents binds the views and sets up the
 * toolbar, and only then does populate fill the text. That order matters because populate writes
 * to txtDetails, which initComponents assigns. onOptionsItemSelected closes the screen when the
 * toolbar's up arrow is tapped.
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

public class womenshealthActivity extends AppCompatActivity {

    TextView txtDetails;
    Button button;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This layout is shared with the about-us screen, so it must hold the views with ids
        // toolbar_actionbar, txtDetails and button, or the lookups in initComponents return null.
        setContentView(R.layout.activity_about_us);


        initComponents();

        populate();

    }

    private void initComponents(){

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        txtDetails = (TextView)findViewById(R.id.txtDetails);
        button = (Button)findViewById(R.id.button);
        // INVISIBLE hides the shared layout's button but keeps the space it takes, so the rest of
        // the layout does not shift.
        button.setVisibility(View.INVISIBLE);



        // The toolbar has to be installed as the action bar first, or getSupportActionBar below
        // would not refer to it.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        // Turning on the up arrow makes taps on it arrive as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.woman_health_checkup));
    }

    private void populate(){

        // Html.fromHtml turns the h3, h5 and h6 tags into styled headings and each p into its own
        // line. Line breaks in the source count only as spaces, so the tags alone set the layout.
        // The leading "->" is printed as plain text and acts as a bullet mark.
        txtDetails.setText(Html.fromHtml("<h3 >\nWoman Health Checkup</h3>\n" +
                "\n" +
                "<h5>\nInvestigation</h5>\n" +
                "\n" +
                "<p>->X Ray Chest PA</p>\n" +
                "<p>->ECG</p>\n" +
                "<p>->ESR</p>\n" +
                "<p>->ECHO\u2013 USG Screening</p>\n" +
                "<p>->Pap Smear ( Result will be available on 3rd day )</p>\n" +
                "\n" +
                "<h5>\nPathological Tests</h5>\n" +
                "\n" +
                "<h6>\nHaemogram</h6>\n" +
                "<p>->Haemoglobin</p>\n" +
                "<p>->Total WBC Count</p>\n" +
                "<p>->WBC Differential Count</p>\n" +
                "<p>->PCV</p>\n" +
                "<p>->MCHC MCV MCH</p>\n" +
                "<p>->Platelet Count</p>\n" +
                "\n" +
                "<h6>\nLipid Profile</h6>\n" +
                "<p>->Serum Total Cholesterol</p>\n" +
                "<p>->HDL Cholesterol</p>\n" +
                "<p>->LDL Cholesterol</p>\n" +
                "<p>->Triglycerides</p>\n" +
                "<p>->VLDL , LDL HDL Ratio</p>\n" +
                "\n" +
                "<h6>\nKidney Assessment</h6>\n" +
                "<p>->Serum Creatinine</p>\n" +
                "<p>->Serum Urea</p>\n" +
                "<p>->Serum Uric Acid</p>\n" +
                "\n" +
                "<h5>\nLiver Function Test & Protine</h5>\n" +
                "\n" +
                "<p>->Serum Bilirubin Total</p>\n" +
                "<p>->Serum Bilirubin Direct</p>\n" +
                "<p>->Serum Bilirubin Indirect</p>\n" +
                "<p>->SGOT (AST)</p>\n" +
                "<p>->SGPT (AIT)</p>\n" +
                "<p>->Total Protein</p>\n" +
                "<p>->Albumin</p>\n" +
                "<p>->Globulin</p>\n" +
                "<p>->A/G Ratio</p>\n" +
                "\n" +
                "<h5>\nGeneral Test</h5>\n" +
                "\n" +
                "<p>->Blood Sugar Fasting</p>\n" +
                "<p>->PP Blood Sugar</p>\n" +
                "<p>->Stool Occult Blood</p>\n" +
                "<p>->Routine Urine</p>\n" +
                "\n" +
                "<h5>\nConsultation by Gynaecologist</h5>\n" +
                "<h5>\nConsultation by Dietician</h5>\n" +
                "<h5>\nDoctor\u2019s Report</h5>\n"));

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow closes the screen, returning to the activity below it; returning true
        // marks the tap as handled, and other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

}
