/*
 * Shows the detail page for one facility chosen by index: a collapsing toolbar title, a backdrop
 * image and a body text. onCreate reads the integer extra "position" and the "hos_id" preference,
 * then initComponents finds the views and sets up the toolbar, then populate fills those views.
 * The index picks entries from two parallel arrays, Fc_details and icons, plus one string resource
 * per branch. Index 7 instead hands off to MedicalCheckUpsActivity, and index 9 picks its body
 * text by hospital id.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class FacilitiesDescription extends AppCompatActivity {
    /**
     * The title goes on the CollapsingToolbarLayout, not on the action bar, so it shrinks with the
     * header as the page scrolls.
     */
    CollapsingToolbarLayout collapsingToolbar;
    ArrayList<HashMap<String, Object>> array_list;
    /**
     * Index from 0 to 12, in the same order as the adapter's rows.
     */
    int position;
    Context mContext;
    TextView txtDetails;
    /**
     * hos_id is read from the default shared preferences and falls back to "1". populate only ever
     * compares it with "2".
     */
    String details,hos_id;
    ImageView imageView;
    SharedPreferences preferences;

    String[] Fc_details={"Lakeview Hospital provides round-the-clock Emergency Services to meet contingent medical situations. " +
            "The primary mission is to provide acute care to the patient and stabilize cases of trauma. " +
            "Emergency services include ambulance services and specialized treatment areas. " +
            "The fleet of fully equipped ambulances, with life support systems and life-saving drugs with an ergonomic design keeps patients safe " +
            "during transit. The Lakeview Emergency Care service making easy and expeditious to access and enable the ambulance to reach the patient in" +
            " the shortest time possible.",

                        "The Blood Bank forms a very pivotal department in any Hospital and extends great help and strength to the Surgical and Trauma departments. " +
            "It is this department which often acts as a life saver for many a patients, usually requiring post RTA surgeries, Gynecology patients ," +
            " patients requiring blood transfusions, etc. Blood Bank tops the list for rate and quality Blood and Blood prompts. " +
            "Prompt and friendly service, 24 hrs of the day, made possible by a team of knowledgeable and committed staff.",

            "Lakeview Hospital is a pioneer of modern day emergency care in India. We set up the\u00a0" +
                    "network of emergency services\u00a0to provide emergency care of uniform quality standards." +
            "Our 24-hour emergency and trauma care is geared with highly competent medical doctors to meet medical and surgical emergencies." +
            " We also track several important metrics to ensure that the care process is smooth and efficient every single time.\nEmergency  accessibilities are:\n" +
            "> Door to triage \n" +
                "> Door to cathlab\n" +
                "> Door to Operation Theatre etc..",

                    "Management has given prime focus on the OT to meet the needs of the multi specialty care services and accordingly have designed 4 OTs in the " +
            "hospital complex All modular OT\u2019s, exclusively made and equipped to conduct tertiary care surgeries, mainly Ortho, Gynecology and all " +
            "general surgeries including laparoscopy and ENT surgeries OT-4  for all infectious cases. The elective septic \u00a0\u00a0cases preferably posted during the end of the day will be conducted in this OT.",

            "Lakeview hospital has been successful in bringing together well-known names in various specialities " +
                    "such as Gastroenterology, Gynaecology, Pulmonology, Urology,Orthopaedics, ENT, Nephrology, " +
                    "General Medicine, Paediatrics, Psychiatry, etc, under a single organisation. We believe patient education is a vital part in healthcare service." +
                    "Our hospital been set up by a group of high caliber and well trained specialists with a mission to provide highest quality medical care " +
                    "keeping in with international standards. We provide the best healthcare in a patient friendly environment. " +
                    "Our specialist doctors are  expertise in treating simple to difficult health issues.",

                    "Our Nursing department has a dedicated team of over 259 nurses, who deliver health care to our patients with care, " +
                            "compassion and commitment, treating all with respect and dignity, in an ethical and safe environment ." +
                            "Equipped and trained to work collaboratively with our physicians and other experts, our nurses have made positive " +
                            "patient outcomes the most integral aspect of our successful work environment. " +
                            "Our nursing department is driven by the 4 Ds of nursing profession\no Dedication\n" +
                            "o Determination\n" +
                            "o Diligence\n" +
                            "o Discipline\nThe department is structured around three vital aspects of Administration, Training and \n" +
                            "Quality, as an integrated process, each leading to the other.",

                                    "Bringing world class healthcare within the reach of every individual, Lakeview hospital is an insurance friendly healthcare provider, " +
            "come together to make quality healthcare easy and accessible. Making health insurance the way it ought to be. We know health care.",

                                            "gv",

                                            "Our mission is to offer the best and the most reliable pharmacy built upon honesty, trust and commitment using " +
            "contemporary technology." +
            " At our pharmacy, we constantly strive to integrate with the community we serve and treat our customers with respect and dignity." +
            "Customer-focused service and brand values make us the preferred partner for their medicine needs. " +
            "We provide a wide range of pharmaceutical products, surgical, disposables ,lifesaving and general healthcare products and nutritional " +
            "supplements. Our priority is to stock an entire range of pharmaceutical and medical products, and delivering them efficiently to our " +
            "customers. Our backup facility helps us serve our customers with critical medicines.",

                                                    "Lakeview Hospital\u00a0is committed to the highest quality health care. In fact, our mission promises " +
            "to provide exceptional health care services to all who come\u00a0to us.\u00a0 We have received significant recognition in the form" +
            " of awards, prizes and special accreditation and certifications.\n\nISO 9001-2008 :-\n\nISO 900-2008  is a quality management system standard that consists of principles that help " +
            "ensure standardized levels of quality are applied across all organizations and sectors of the Healthcare Industry including Pharmaceutical " +
            "Companies, Ambulatory Care, Long-term Care Facilities, Hospitals, among others. Healthcare service " +
            "providers often choose ISO 9001 as their primary management system registration and then evaluate how other standards may be" +
            " of benefit to the organization, possibly through an integrated approach.With the implementation of a quality management system" +
            " using ISO 9001, a health service provider can implement a process for continual improvement, as well as reduce inefficiencies and waste, " +
            "thereby experiencing a significant cost savings, while maintaining a focus on patient/client satisfaction.\n\nNABH Safe-I (FIRST ACCREDITATION IN NORTHGATE DIST) :-\n\n" +

            "The National Accreditation Board for Hospitals & Healthcare Providers (NABH) ensures control of infection within the hospital premises " +
                    "by strictly maintaining high-quality cleanliness/hygienic practices.  Lakeview Hospital took this initiative for building" +
                    " a safe healthcare environment in hospitals with effective infection control practices and promoting continuous quality improvement " +
                    "to ensure quality care for patients is becoming crucial.",

                                                            "The Hospital Chappel is located on the ground floor.\u00a0a spiritual atmosphere of\u00a0faith and purity;." +
            " We have an atmosphere in which hearts can be deeply touched and needs are powerfully met. " +
            "a spiritual atmosphere that carries the presence and power of the Holy Spirit.And where His presence is,\u00a0there will be revelation, impartation and transformation. " +
            "Where His anointing is, there will be healing, cleansing and deliverance. " +
            "And most importantly, where God\u2019s heart is, there will be grace given for the lost and backslidden to find their way back to him.",

                                                                    "Single rooms are self-contained with bathroom, sofa-cum-bed for a relative, TV with multiple channels. " +
            "Our suite rooms affords all amenities, designed to cater to the comforts of patients and the accompanying relatives.",

                                                                            "<div style='height:50px; overflow-y:scroll'><ul><<p>Lakeview Hospital has introduced Domiciliary services as care giving has no fixed address. " +
            "It has a special purpose to help people have a safe home life with comfort, independence, and dignity. " +
            "Families coping with significant illness or disability need help and support while caring for a family member. " +
            "Our goal at Lakeview Domiciliary services is to provide the highest quality home nursing care services at home. " +
            "We believe our clients and families deserve home health care services delivered with compassion, excellence, and reliability.</p><h6>Services:-</h6>" +
                    "<p>*  Gluco check</p>" +
                    "<p>*   Blood collection for various tests</p>" +
                    "<p>*   Urinary Catheter care</p>" +
                    "<p>*   Nebulization/Multi Dose Inhaler use /Rota cap dry powder</p>" +
                    "<p>*   NG tube feeding training</p>" +
                    "<p>*   Bedsore/other dressing if any except surgical dressing - pain /palliative</p>" +
                    "<p>*   Water or alpha mattress - assistance</p>" +
                    "<p>*   Respiratory exercises/Physiotherapy</p>" +
                    "<p>*   Domestic O2 therapy assistance</p>" +
                    "<p>*   Urinary Catheterization</p>" +
                    "<p>*   Taking hospital appointments if necessary/ on request - Wellness care</p>" +
                    "<p>*   Medication dispensing as necessary/per request according to available prescription</p>" +
                    "<p>*   Nutrition advice (Dietician's service)</p>" +
                    "<p>*   Health education on different topics using various AV aids</p>" +
                    "<p>*   Counseling by Medical Social Worker/Obesity staff/Psychologist</p><h4>For more details, please contact:</h4><h6>Lakeview Hospital Northgate</h6>" +
                    "<p>Phone: 0400-5550100, 9000000001</p>" +
                    "<p>PRO Help Line: 9000000002</p><h6>Lakeview Hospital Southgate</h6>" +
                    "<p>Phone:  04005550200, 9000000003</p>" +
                    "<p>PRO Help Line: 9000000004</p></ul></div>",

    };
    /**
     * Backdrop images, parallel to Fc_details and in the same 13-entry order. These are separate
     * drawables from the icons the grid cells show.
     */
    int[] icons={R.drawable.ambulance_facility, R.drawable.bloodbank_facility,R.drawable.hours_casualty,R.drawable.equipped_theatress,R.drawable.experienced_docters_facility,
            R.drawable.professional_nursinf_care,R.drawable.health_insurance,R.drawable.vkm,R.drawable.parmacy_lab,R.drawable.quality_awards,
            R.drawable.prayer_halls,R.drawable.air_conditioned_deluxe_rooms,R.drawable.old_age_homes};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilities_description);
        // getExtras() is null when the intent carries no extras. The adapter always adds
        // "position", so launches from the grid have it. getInt returns 0 when the key is absent,
        // which would show the first facility.
        position = getIntent().getExtras().getInt("position");
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With no saved id, "1" is used, and any value other than "2" gets the shorter
        // accreditation text.
        hos_id=preferences.getString("hos_id","1");
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        collapsingToolbar=(CollapsingToolbarLayout)findViewById(R.id.collapsing_toolbar);
        imageView=(ImageView)findViewById(R.id.backdrop);
        txtDetails=(TextView)findViewById(R.id.txtDetails);
        // setSupportActionBar must run before getSupportActionBar is used, because that call makes
        // the toolbar the action bar whose up arrow is enabled next.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exist only from API 21, so older
        // devices skip this block and keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window has to draw the system bar backgrounds itself, or setStatusBarColor has
            // no effect. With the transparent colour, the status bar lets the content beneath it
            // show through.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Each branch sets the toolbar title from a string resource, then the image and text from the
     * arrays at the same index. For example, position 11 shows the Air_conditioned_Deluxe_Rooms
     * title, icons[11] and Fc_details[11]. An index outside 0 to 12 matches no branch and leaves
     * the views as the layout defines them.
     */
    private void populate() {
        // Each condition tests a literal index while its body reads the arrays with position, so
        // branch n always uses entry n. Adding a facility means adding an entry to both arrays
        // here and both arrays in the adapter, plus a new branch, and raising the adapter's count.
        if(position==0){
            collapsingToolbar.setTitle(getResources().getString(R.string.Ambulance));
            imageView.setImageResource(icons[position]);
            txtDetails.setText(Fc_details[position]);
        }else if(position==1){
            collapsingToolbar.setTitle(getResources().getString(R.string.blood_bank));
            imageView.setImageResource(icons[position]);
            txtDetails.setText(Fc_details[position]);
        }
        else if(position==2){
            collapsingToolbar.setTitle(getResources().getString(R.string.Casualty));
            imageView.setImageResource(icons[position]);
            txtDetails.setText(Fc_details[position]);
        }
        else if(position==3){
            collapsingToolbar.setTitle(getResources().getString(R.string.Well_Equipped_Theatres));
            imageView.setImageResource(icons[position]);
            txtDetails.setText(Fc_details[position]);
        }
        else if(position==4){
            collapsingToolbar.setTitle(getResources().getString(R.string.experienced_docters));
            imageView.setImageResource(icons[position]);
            txtDetails.setText(Fc_details[position]);
        }
        else if(position==5){
            collapsingToolbar.setTitle(getResources().getString(R.string.professional_nursing_Care));
            imageView.setImageResource(icons[position]);
            txtDetails.setText(Fc_details[position]);
        }
        else if(position==6){
            collapsingToolbar.setTitle(getResources().getString(R.string.Health_Insurance));
            imageView.setImageResource(icons[position]);
            txtDetails.setText(Fc_details[position]);
        }
        else if(position==7){
            // Medical check-ups have their own screen
            Intent i = new Intent(getApplicationContext(), MedicalCheckUpsActivity.class);
            // This index never fills the views here; the check-ups screen is opened in this
            // screen's place.
            startActivity(i);
            // finish() takes this activity off the back stack, so pressing Back on the check-ups
            // screen returns straight to the grid.
            finish();
        }
        else if(position==8){
            // Index 8 comes after the hand-off at 7, yet array entries still line up with the
            // adapter, because the arrays keep an entry at index 7.
            collapsingToolbar.setTitle(getResources().getString(R.string.Pharmacy_and_Laboratory));
            imageView.setImageResource(icons[position]);
            txtDetails.setText(Fc_details[position]);
        }
        else if(position==9){
            // Title and image are the same for every hospital id; only the body text depends on
            // hos_id.
            collapsingToolbar.setTitle(getResources().getString(R.string.quality_accreditation));
            // Only hospital "2" shows the text including the NABH accreditation
            if (hos_id.equals("2")) {
                imageView.setImageResource(icons[position]);
                txtDetails.setText(Fc_details[position]);
            } else {
            // Every other id, including the default "1", gets the ISO 9001 section written out
            // inline here, without the NABH section that follows it in Fc_details[9].
            imageView.setImageResource(icons[position]);
            txtDetails.setText("Lakeview Hospital\u00a0is committed to the highest quality health care. In fact, our mission promises " +
                    "to provide exceptional health care services to all who come\u00a0to us.\u00a0 We have received significant recognition in the form" +
                    " of awards, prizes and special accreditation and certifications.\n\nISO 9001-2008 :-\n\n ISO 900-2008  is a quality management system standard that consists of principles that help " +
                    "ensure standardized levels of quality are applied across all organizations and sectors of the Healthcare Industry including Pharmaceutical " +
                    "Companies, Ambulatory Care, Long-term Care Facilities, Hospitals, among others. Healthcare service " +
                    "providers often choose ISO 9001 as their primary management system registration and then evaluate how other standards may be" +
                    " of benefit to the organization, possibly through an integrated approach.With the implementation of a quality management system" +
                    " using ISO 9001, a health service provider can implement a process for continual improvement, as well as reduce inefficiencies and waste, " +
                    "thereby experiencing a significant cost savings, while maintaining a focus on patient/client satisfaction.");
            } }
        else if(position==10){
            collapsingToolbar.setTitle(getResources().getString(R.string.Prayer_Hall));
            imageView.setImageResource(icons[position]);
            txtDetails.setText(Fc_details[position]);
        }
        else if(position==11){
            collapsingToolbar.setTitle(getResources().getString(R.string.Air_conditioned_Deluxe_Rooms));
            imageView.setImageResource(icons[position]);
            txtDetails.setText(Fc_details[position]);
        }
        else if(position==12){
            collapsingToolbar.setTitle(getResources().getString(R.string.homecare));
            imageView.setImageResource(icons[position]);
            // Only this entry is parsed with Html.fromHtml, so its paragraphs and headings show as
            // formatted text rather than raw tags. The other entries go to setText unparsed, so
            // any markup in them would appear literally.
            txtDetails.setText(Html.fromHtml(Fc_details[position]));
        }
}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen and returns to the grid that started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
