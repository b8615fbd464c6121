/*
 * Shows one diagnostics branch on a screen with a collapsing toolbar. The launching intent
 * supplies a branch name and a numeric id: the name goes into the toolbar title, and the id
 * selects a backdrop drawable and an HTML description. onCreate inflates the layout, then
 * initComponents binds the views and copies the extras into fields, then populate reads those
 * fields, so the three steps must run in that order. Ids 1 to 14 index two parallel arrays, one of
 * text and one of images, while id 2016 takes a separate hard-coded branch; the up arrow closes
 * the screen.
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

public class DiagnosticsActivityWithImage extends AppCompatActivity {
    /**
     * Receives the rendered branch description in populate; it is bound in initComponents, so it
     * stays null until onCreate has run that method.
     */
    TextView txtDetails;
    /**
     * Backdrop of the collapsing toolbar, set in populate to the drawable chosen by Dia_id.
     */
    ImageView imageView;
    /**
     * title holds the Dia_branch extra and is only used to build the toolbar caption.
     */
    String title,imgurl;
    /**
     * Branch id read from the Dia_id extra; 1 to 14 select array entries and 2016 selects the
     * Mallappally branch. Bundle.getInt gives 0 when the key is absent.
     */
    int Dia_id;

    /**
     * Branch descriptions as HTML, rendered through Html.fromHtml in populate. Entry i belongs to
     * Dia_id i + 1 and must sit at the same index as its drawable in icons. Both arrays hold 14
     * entries, so inserting or removing an entry in only one of them shifts every later branch
     * onto the wrong image.
     */
    String[] details = {"<div style='height:50px; overflow-y:scroll'><ul><p>Fenvaren Diagnostics started our journey in the Alappuzha town a decade ago, in the year 2007</p>"+
            "<p>This centre is designed to ensure a convenient and comfortable experience. Our center is in locations which are easily accessible by road and rail. The centre offer ample free parking at the doorstep, luxurious waiting areas, attentive personal service, light refreshments and individual changing rooms.</p>"+
            "<p>We provide 24hours service in all emergency diagnosis. We have experienced radiologists, Radiographers, microbiologists, receptionists, nurses and qualified technicians in all fields.</p>"+
            "<p>We are achieving the prestigious ISO 9001-2008 Certification in 2014. . Over the years, Fenvaren Diagnostics has maintained its position at the forefront of the healthcare industry in Alappuzha. Today we are proud to be one of the most preferred healthcare diagnostics service providers in Alappuzha.</p>"+
            "<p>We have MRI, CT, Ultrasound scanning and Laboratory.</p>"+
            "<p>We are introducing the first\u00a0open MRI Scan in Alappuzha. We are doing all MRI studies of the body including Brain, Orbit, Neck, Thorax, Abdomen, Spine, Shoulder, Elbow, Knee, Ankle Joints, </p>"+
            "<p>CT Studies of Brain, PNS ,Sella, Orbit, Neck, Larynx, Face, Thorax, Abdomen, Spine, Shoulder, Elbow, Knee, Ankle Joints, Extremities, HRCT etc..</p>"+
            "<p>Done all ultrasound scans well and perfect, we are done usg scans in most of all.</p>"+
            "<p>Laboratory providing high quality test results and equipped with the latest machines and are staffed with well qualified and experienced hands.</p>"+
            "<p>We provide ECG facility and ambulance service.</p>"+
            "<p>Teamwork, Accuracy of reports, Timely Reporting, providing Best Quality & satisfying the needs of customers are the foundation stones of Fenvaren Diagnostics Alappuzha. Customer Satisfaction is our commitment and we will do everything possible within our reach to fulfill this commitment.</p>"+
            "<p>Our team of efficient staff and patient care executives provide the best services in a compassionate manner. They are regularly imparted training regarding patient handling and soft-spokenskills.</p>"+
            "<p>We aim at providing Best and accurate reports within the defined Turn Around Time (TAT). Our team of Professionals cross checks the reports twice before releasing the Final report. Comparison with old records is done before printing the final report.</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><ul><p>Date of establishment: 2005 May</p><p>Karunagappally is a municipality in Kollam District.</p><p>Facilities availed:</p>"+
            "<p>* MRI</p><p>* Spiral CT</p><p>* USG</p><p>* Fully Automated</p><p>* Lab</p><p>* Health Package</p>"+
                    "<p>Contact:0400-0000001,0000002</p><p>Email:-branch01@clinic.example</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><ul><p>* Full facilities available for all routine urological procedures.</p><p>* Prostatic Surgery</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><ul><p>Date of establishment: 2007</p><p>Kottayam is known as hand of Letters, lakes, latex and mural. It is a pioneering centre of modern education in Kerala, Kottayam became India’s first City to achieve 100% literacy in 1989, while the District became the first tobacco free District in India on September 28, 2008. The city is also known as “Akshara Nagari” (City of Alphabets) in honour of its contributions to print media and literature. Our centre is located near the MCH and MRI in Samkranthi.</p>" +
                    "<p>* Facilities availed:</p><p>* 1.5 T MRI</p><p>* CT-4Slice</p><p>* USG</p><p>* Mammo</p>" +
                    "<p>* Fully Automated Lab</p><p>Contact:- 9000000001</p>" +
                    "<p>Email:-branch02@clinic.example</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><ul><p>Fenvaren scans Kottarakara is one of the leading branch in our division we have an open MRI, High Speed spiral CT,USG, Mammogram, Digital X ray and Fully Automated Lab.</p>" +
                    "<p>Facilities availed:</p><p>* MRI</p><p>* Spiral CT</p><p>* USG</p><p>* Digital</p><p>* X-RAY</p><p>* Mammogram</p><p>* Fully Automated Lab</p><p>* Health Package</p>" +
                    "<p>Contact: - 0400-0000003 Email:- branch03@clinic.example</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><ul><p>Date of establishment: 2005 August</p>" +
                    "<p>Facilities availed:</p><p>* 1.5 T MRI</p><p>* Spiral CT-4 Slice</p><p>* USG</p>" +
                    "<p>* X-RAY</p><p>* Fully Automated Lab</p>" +
                    "<p>Contact:0400-0000004,05,06</p><p>Email:-branch04@clinic.example</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><ul><p>Date of establishment: 2004 May</p>" +
                    "<p>Thiruvalla is a town and Thaluk Head Quarterm located in Pathanamthitta District.</p><p>Facilities availed:</p><p>* MRI</p><p>* Spiral CT</p><p>* USG</p><p>* Mammo</p>" +
                    "<p>* Fully Automated Lab</p>" +
                    "<p>Contact:0400-0000007</p><p>Email:-branch05@clinic.example</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><ul><p>Date of establishment: 2008 September</p>" +
                    "<p>Vaikom is the oldest township in kottayam District; and among the oldest in South India. The Vaikom Shiva Temple known as “Thekkan Kashi”(South Kashi). It is notable as the venue of the Vaikom agitation for achieving for the lower castes the right to walk on the roads surrounding the temple.</p>" +
                    "<p>Facilities availed:</p><p>* Spiral CT</p><p>* USG</p><p>* Fully Automated Lab</p>" +
                    "<p>Contact:0400-0000008</p><p>Email:-branch06@clinic.example</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><ul><p>Date of establishment: 2007 July</p>" +
                    "<p>Adoor is a major town and Thaluk Head Quarterm in Pathanamthitta District.</p><p>Facilities availed:  Fully Automated Lab</p>" +
                    "<p>Contact:- 04000000008</p>" +
                    "<p>Email:-branch07@clinic.example</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><ul><p>Date of establishment: 2012 August</p>" +
                    "<p>Sasthamcotta is a village in the Kollam District.It is a location of the Sasthamcotta Sree Dharma Sastha Temple. Kerala’s biggest fresh water Lake is situated in Sasthamcotta.</p>" +
                    "<p>Facilities availed:</p><p>* Fully Automated Lab</p><p>* Health Package</p>" +
                    "<p>Contact:- 9000000002</p><p>Email:-branch08@clinic.example</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><h4>Head Office Diagnostics</h4><ul><p>Fenvaren Diagnostics started its journey in the small town of Thiruvalla a decade ago, in the year 2004 , with the Siemens Magnetom Cocerto 0.2 Tesla MRI system serial no: 17536 . Today we have reached a stage where we have 17 Diagnostics Centers with the latest generation of diagnostics equipment to include the 1.5 Tesla MRI machines, multi slice CT , fully automatic Hematology Analyzer , fully automated Hormone Analyser and the fully automated Biochemistry Analyzer . All these have contributed towards ensuring that we could meet even the most stringent quality control standards of the day thus propelling the Fenvaren Diagnostics Center on the golden road to modernization achieving the prestigious ISO 9001-2008 Certification in 2014. . Over the years, Fenvaren Diagnostics has continued to grow from strength to strength and maintained its position at the forefront of the healthcare industry in Central Travancore. Today we are proud to be one of the most preferred healthcare diagnostics service provider in Central Travancore. We have now set out an ambitious development plan to include the achievement of the highest international quality standard for Labratory Services , the NABL Certification , besides opening up of new Diagnostics Center in South Kerala.</p>"+
                    "<p>All this has been possible due to the unstinted faith of our patients , the referring doctors , the medical fraternity , our ever committed staff and the visionary acumen of our Top Management. We are providing the best diagnostic facility to our patients and have therefore remained in the forefront of imaging and laboratory technology. Over the years we have realized the importance of meeting and exceeding our patient's and consultant's expectations for diagnostic services. Every plan we make, every initiative we implement, is driven by the desire for quality and is keenly focused on the key pillars of outstanding quality diagnostics services , rewarding working environment for our employees and preserving a strong professional relationship with the medical fraternity.</p>" +
                    "<p>One of the take-home messages from the Decennial of the Diagnostics Centers and the Silver Jubilee of Fenvaren Healtcare is that as much as we think we know, we discover exactly how much we don't know, and that process is immensely humbling as it demonstrates that there is no shame in making these kinds of admissions; it is part of the process, which includes celebrating successes as welll as examining failures in order to deliver</p><p>'Utmost Customer Delight'</p>" +
                    "<p>Contact: 0400-0000009, 10, 9000000003</p><p>Email:-branch09@clinic.example</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><div style='height:50px; overflow-y:scroll'><p>Cherthala is a town located in the District of Alappuzha. The corporation of Cochin has drafted a master plan that aims to develop Cherthala as the Satellite town around Cochin.</p><p>Facilities availed:</p><p>* USG</p><p>* Fully Automated Lab</p>" +
                    "<p>Contact:0400 - 0000011, 12</p><p>Email:-branch10@clinic.example</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><ul><p>ISO9001: certified</p><p>" +
                    "Date Of establishment : 2014 March</p>" +
                    "<p>Fenvaren diagnostics, a fast growing, leading \u00a0and \u00a0established diagnostics under the Fenvaren Healthcare. Fenvaren Diagnostics\u00a0introduced in Kothamangalm on 15th March 2014 and it was the prime center of Fenvaren healthcare in Ernakulam District.</p>" +
                    "<p>We very much glade to say that the Fenvaren diagnostics\u00a0center is\u00a0the only first\u00a0fully established diagnostic center in Kothamangalam.\u00a0 We are\u00a0equipped with all modern modalities in diagnostics \u00a0like 1.5 T MRI, Multi\u00a0Slice CT, USG & Colour\u00a0\u00a0Doppler , Digital Mammography, Digital XRay & Fully Automated Lab.</p>" +
                    "<p>Facilities availed:</p><p>* 1.5 T MRI</p>" +
                    "<p>* Spiral CT-4 Slice</p><p>* USG</p><p>* X-RAY</p><p>* Fully Automated Lab</p>" +
                    "<p>Contact: 9000000004, 9000000005</p><p>Email:-branch11@clinic.example</p></ul></div>",
            "<div style='height:50px; overflow-y:scroll'><p>Date of establishment: 2009 May</p><p>Punalur is a city situated near the Kerala-Tamil Nadu border in Kollam District.</p>" +
                    "<p>Facilities availed:</p><p>* Fully Automated Lab</p><p>* Health Package</p>" +
                    "<p>Contact:0400 0000013, 14</p><p>Email:-branch12@clinic.example</p></ul></div>"};



    /**
     * Backdrop drawables in the same order as details. For example, Dia_id 5 reads index 4 of both
     * arrays: the fifth description and R.drawable.kottarakkara.
     */
    int[] icons = {R.drawable.alapuzha, R.drawable.knply, R.drawable.ktm_ct, R.drawable.ktm_mri, R.drawable.kottarakkara,
            R.drawable.tvm, R.drawable.tvla, R.drawable.vkm, R.drawable.adoor, R.drawable.skta, R.drawable.kzhy,
            R.drawable.chrla, R.drawable.kothamangalam, R.drawable.pnlr};

    /**
     * Splits a string on the pipe character. The backslashes are needed because String.split takes
     * a regular expression, where a bare | is alternation that matches the empty string and would
     * split between every character. Trailing empty pieces are dropped as in any split call:
     * "a||b|" gives ["a", "", "b"], and an empty input gives one empty string.
     */
    public static String[] convertStringToArray(String string) {
        String[] parts = string.split("\\|");
        return parts;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initComponents, because findViewById returns null for
        // views that have not been inflated.
        setContentView(R.layout.activity_diagnostics_with_image);
        initComponents();
        // Runs last because it reads imageView, txtDetails and Dia_id, which are all assigned in
        // initComponents.
        populate();
    }

    /**
     * Binds the views and installs the toolbar as the action bar with an up arrow. It then reads
     * the branch name and id from the intent and puts the name into the collapsing title.
     */
    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);

        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        imageView = (ImageView) findViewById(R.id.backdrop);
        txtDetails = (TextView) findViewById(R.id.txtDetails);

        // getSupportActionBar returns this toolbar only after setSupportActionBar has run, so the
        // up-arrow call must come after it.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getExtras returns null when the intent carries no extras, and the next line then throws
        // NullPointerException, so the launching intent must supply both keys.
        Bundle bundle = getIntent().getExtras();
        // A missing Dia_branch gives null, which the string concatenation below turns into the
        // literal text null in the title.
        title = bundle.getString("Dia_branch");
        // A missing Dia_id gives 0, which populate later turns into index -1, and that access
        // throws.
        Dia_id = bundle.getInt("Dia_id");

        collapsingToolbar.setTitle("Fenvaren Diagnostics " + title);

        // The status bar color can be set only from API 21. setStatusBarColor takes effect only
        // when the window draws the system bar backgrounds, which is why the flag is added first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Paints the status bar with the color resource R.color.transparent so the collapsing
            // header is shown under it.
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Fills in the image and text for the selected branch. Only the value 2016 takes the
     * hard-coded path. Every other id goes to the arrays, and because of the minus one the valid
     * range there is 1 to 14.
     */
    private void populate() {
        // The Mallappally branch has no entry in the details/icons arrays
        if(Dia_id == 2016){
            // This check comes before the array path, so 2016 never reaches details or icons,
            // which it would overrun.
            imageView.setImageResource(R.drawable.manapalay);
            // Unlike the array entries, this markup uses h4 and h6 headings, so its layout is
            // inline here rather than in details.
            txtDetails.setText(Html.fromHtml("<h4>MALLAPPALLY</h4><h6> " +
                    "Date of establishment: 2015 September</h6>" +
                            "<h6>Facilities availed:  Fully Automated Lab</h6> " +
                            "<p>Mallappally is one of the five Thaluks in Pathanamthitta (dist)</p>"+
                            "<p>Facilities availed;</p>"+
                            "<p> \t *Fully Automated Lab</p>"+
                            "<p> \t *Health Package</p> "+
                            "<p>Contact Number: 0400-0000015 </p> "+
                            "<p>Email:- branch13@clinic.example</p>"));
        }else {
            // Ids start at one: Dia_id 1 reads index 0, the first drawable. An id of 0, a negative
            // id, or any id from 15 upward other than 2016 throws ArrayIndexOutOfBoundsException
            // here.
            imageView.setImageResource(icons[Dia_id - 1]);
            // Html.fromHtml converts the markup into styled text for the TextView. It handles only
            // a subset of HTML, so unsupported tags and attributes do not appear as written.
            txtDetails.setText(Html.fromHtml(details[Dia_id - 1]));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the id reported by the up arrow enabled in initComponents.
        if (item.getItemId() == android.R.id.home) {
            // Closes this activity, so the previous one in the back stack shows again.
            finish();
            return true;
        }
        // Every other menu item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
