/*
 * Screen that shows the fixed list of tests in a master health checkup as formatted HTML. It
 * borrows the activity_about_us layout, hides that layout's button, sets the toolbar title from a
 * string resource and fills the details TextView once in onCreate. The up arrow in the toolbar
 * finishes the activity. standardhealthActivity follows the same pattern with a shorter list.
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

public class masterhealthActivity extends AppCompatActivity {
    TextView txtDetails;
    Button button;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // initComponents must run before populate, because populate writes to the txtDetails field
        // that initComponents assigns.
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        txtDetails = (TextView) findViewById(R.id.txtDetails);
        button=(Button)findViewById(R.id.button);
        // INVISIBLE hides the shared layout's button but keeps its space in the layout, unlike
        // GONE.
        button.setVisibility(View.INVISIBLE);
        setSupportActionBar(mToolbar);

        // setSupportActionBar just above makes the toolbar the action bar, so getSupportActionBar
        // returns it for the two setters below.
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.Master_Health_Checkup));
    }

    private void populate() {


        // Html.fromHtml turns the markup into styled text: h3, h5 and h6 become bold headings of
        // decreasing size, each p becomes its own paragraph, and the "->" markers are plain text.
        // The "\n" characters in the source count only as whitespace, so line breaks come from the
        // tags alone.
        txtDetails.setText(Html.fromHtml("<h3 >\n" +
                "\n" +
                "Master Health Checkup</h3>\n" +
                "\n" +
                "<h5>\n" +
                "Investigation</h5>\n" +
                "\n" +
                "<p>->X Ray Chest PA</p>\n"+
                "<p>->ECG</p>\n"+
                "<p>->ESR</p>\n"+
                "<p>->ECHO</p>\n"+
                "<p>->USG Screening</p>\n"+
                "<p>->TMT (Treadmill Test )</p>\n"+
                "<p>->Pulmonary Function Test (PFT)</p>\n"+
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
                "\n" +
                "<h6>\n" +
                "Lipid Profile</h6>\n" +
                "<p>->Serum Total Cholesterol</p>\n"+
                "<p>->HDL Cholesterol</p>\n"+
                "<p>->LDL Cholesterol</p>\n"+
                "<p>->Triglycerides</p>\n"+
                "<p>->VLDL , LDL HDL Ratio</p>\n"+
                "<p>->Total Cholesterol HDL Ratio</p>\n"+
                "\n" +
                "<h6>\n" +
                "Kidney Assessment</h6>\n" +
                "<p>->Serum Creatinine</p>\n" +
                "<p>->Serum Urea</p>\n" +
                "<p>->Serum Uric Acid</p>\n" +
                "\n" +
                "<h5>\n" +
                "Liver Function Test & Protine</h5>\n" +
                "\n" +
                "<p>->Serum Bilirubin Total</p>\n" +
                "<p>->Serum Bilirubin Direct</p>\n" +
                "<p>->Serum Bilirubin Indirect</p>\n" +
                "<p>->SGOT (AST)</p>\n" +
                "<p>->SGPT (AIT)</p>\n" +
                "<p>->Total Protein)</p>\n" +
                "<p>->Albumin</p>\n" +
                "<p>->Globulin</p>\n" +
                "<p>->A/G Ratio</p>\n" +
                "\n" +
                "<h5>\n" +
                "General Test</h5>\n" +
                "\n" +
                "<p>->Blood Sugar Fasting</p>\n"+
                "<p>->PP Blood Sugar</p>\n"+
                "<p>->Stool Occult Blood</p>\n"+
                "<p>->Complete Urine Analysis</p>\n"+
                "<p>    [ Albumin, Sugar, Microscopy ]</p>\n"+
                "\n" +
                "<h5>\n" +
                "Consultation by Physician</h5>\n" +
                "<h5>\n" +
                "Consultation by Dietician</h5>\n"));



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the up arrow reports, and finishing here returns to the
        // screen below in the back stack; any other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else return super.onOptionsItemSelected(item);
    }
}
