/*
 * Shows a fixed information screen about insurance and cashless admission. onCreate inflates the
 * layout, initComponents sets up the toolbar with an up arrow and a title, and populate fills the
 * single text view with a hard-coded HTML block. The up arrow closes the screen in
 * onOptionsItemSelected.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

public class InsurancebasedActivity extends AppCompatActivity {
    Context mContext;

    TextView txtDetails;

    Button Standrad;
    Button Woman;
    Button Master;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        // initComponents must run before populate, because txtDetails is only looked up there;
        // with the calls reversed, populate would throw a NullPointerException.
        initComponents();
        populate();
    }

    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        txtDetails = (TextView) findViewById(R.id.txtDetails);

        setSupportActionBar(mToolbar);
        // Java assertions are typically disabled at runtime on Android, so this does not stop a
        // null action bar; a null would instead fail on the next line.
        assert getSupportActionBar() != null;
        // Shows the up arrow, whose clicks reach onOptionsItemSelected with the id
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.insurance));

    }

    private void populate() {
        // Html.fromHtml turns the tags into styled text: h6 becomes a small heading and each p
        // becomes a paragraph. Literal "\n" and "\t" in the source count as whitespace and are
        // collapsed, so the numbered lines are separated by the p blocks, not by the tabs or
        // newlines.
        txtDetails.setText(Html.fromHtml(
                "<h6></h6>\n" +
                        "<p> \n" +
                        "In our hospital we provide cashless facility for IP patients .Our insurance desk is acting as mediator between insurance company & client(patients).we help the patients for reimbursement process by collecting relevant documents .Our hospital is dealing with 24 leading insurance company .we also provide fresh policy information & their processing. For cashless insurance the patient must be admitted in the hospital for minimum 24 hours. The patient must initimate the policy details after getting admission . </p>\n" +
                        "\n" +
                        "<h6>INSURANCE CLAIM PARTIES</h6>\n" +
                        "<p>1.\t\tT T K HEALTH CARE SERVICE PRIVATE LIMITED </p>\n" +
                        "\n" +
                        "<p>2.\t\tPARAMOUNT HEALTH SERVICE PRIVATE LIMITED</p>\n" +
                        "\n" +
                        "<p>3.\t\tMEDI ASSIST INDIA PRIVATE LIMITED</p>\n" +
                        "\n" +
                        "<p>4.\t\tE-MEDI TECH SOLUTION LIMITED </p>\n" +
                        "\n" +
                        "<p>5.\t\tFAMILY HEALTH PLAN LIMITED</p>\n" +
                        "\n" +
                        "<p>6.\t\tBAJAJ ALLIANZ GENERAL INSURANCE CO LTD</p>\n" +
                        "\n" +
                        "<p>7.\t\tGOOD HEALTH PLAN LTD </p>\n" +
                        "\n" +
                        "<p>8.\t\tVIPUL MED CORP PVT LTD</p>\n" +
                        "\n" +
                        "<p>9.\t\tDEDICATED HEALTH CARE</p>\n" +
                        "\n" +
                        "<p>10.\tALANKIT HEALTH CARE</p>\n" +
                        "\n" +
                        "<p>11.\tMD INDIA HEALTH CARE SERVICE (TPA) PVT LTD</p>\n" +
                        "\n" +
                        "<p>12.\tSTAR HEALTH AND ALLIED INSURANCE</p>\n" +
                        "\n" +
                        "<p>13.\tHEALTH CARE INDIA </p>\n" +
                        "\n" +
                        "<p>14.\tUNITED HEALTH CARE SERVICES</p>\n" +
                        "\n" +
                        "<p>15.\tCHOLAMANDALAM MS GENERLA INSURANCE CO</p>\n" +
                        "\n" +
                        "<p>16.\tI CARE HEALTH CARE </p>\n" +
                        "\n" +
                        "<p>17.\tRELIANCE GENERAL INSURANCE COMPANY \u2013( R care  Health )</p>\n" +
                        "\n" +
                        "<p>18.\tHDFC ERGO GENERAL INSURANCE COMPANY</p>\n" +
                        "\n" +
                        "<p>19.\tAPPOLOMUNICH HEALTH CARE SERVICES</p>\n" +
                        "\n" +
                        "<p>20.\tMAXBUPA HEALTH INSURANCE</p>\n" +
                        "\n" +
                        "<p>21.\tSPURUTHY MEDTEKD</p>\n" +
                        "\n" +
                        "<p>22.\tRELIGARE HEALTH INSURANCE </p>\n" +
                        "\n" +
                        "<p>23.\tMEDI CARE TPA SERVICES (P) LTD</p>\n" +
                        "\n" +
                        "<p>24.\tIFFCO \u2013TOKIO GENERAL INSURANCE COMPANY </p>\n" +
                        "\n"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; finish returns to whichever screen opened this one,
        // and every other item is passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
