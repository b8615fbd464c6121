/*
 * Shows detail rows for one education entry in a RecyclerView. Every bind draws the same bundled
 * picture and fills txtTitle with a fixed HTML section, and five ImageButtons in the row switch
 * that text between sections. onCreateViewHolder inflates list_row_edu and builds a ViewHolder
 * that looks up the title, picture and buttons, and onBindViewHolder then sets the content and
 * installs all click listeners. The chosen section is kept only in the TextView, so rebinding a
 * holder puts the history text back. A tap on the row itself only records its position through
 * setPosition.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class EducationDetailAdapter extends RecyclerView.Adapter<EducationDetailAdapter.ViewHolder> {
    /**
     * Each element is one row, so the row count follows this list. onBindViewHolder reads a String
     * under title and an Integer under d_id from each map.
     */
    ArrayList<HashMap<String, Object>> array_list = new ArrayList<>();
    Context mContext;
    OnItemClickListener mItemClickListener;
    /**
     * Holds the last position stored by setPosition; it is written on each row tap.
     */
    private int position;


    /**
     * The list passed in replaces the field's empty initial list and is kept by reference.
     * mContext is the context Picasso loads with.
     */
    public EducationDetailAdapter(ArrayList<HashMap<String, Object>> array_list, Context context) {

        this.array_list = array_list;
        this.mContext = context;
    }

    /**
     * This static nested holder caches the views of one list_row_edu row, so binding need not
     * search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public OnItemClickListener mItemClickListener;
        TextView txtTitle;
        ImageView image;
        ImageButton img_btn_facility;
        ImageButton img_btn_college_rules;
        ImageButton img_btn_college;
        ImageButton img_btn_admisions;
        ImageButton img_btn_history;


        /**
         * Each findViewById returns null if list_row_edu lacks that id, and binding would then
         * throw on the first use of that view.
         */
        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mItemClickListener = listener;
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            image = (ImageView) itemView.findViewById(R.id.imgIcon);
            img_btn_facility = (ImageButton) itemView.findViewById(R.id.facility);
            img_btn_college_rules = (ImageButton) itemView.findViewById(R.id.college_rules);
            img_btn_college = (ImageButton) itemView.findViewById(R.id.college);
            img_btn_admisions = (ImageButton) itemView.findViewById(R.id.admisssions);
            img_btn_history = (ImageButton) itemView.findViewById(R.id.history);

            // This covers a holder that has not been bound yet. onBindViewHolder later puts its
            // own listener on the same view, and that one takes its place.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Forwards the view and the holder's current position to the listener given at
            // construction. That listener needs to be non-null whenever this runs.
            mItemClickListener.onItemClick(v, getPosition());

        }
    }

    @Override
    public EducationDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while
        // parent still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_edu, parent, false);
        // The adapter's current mItemClickListener is copied into the holder now, so setting it
        // later leaves existing holders unchanged.
        ViewHolder vh = new ViewHolder(itemView, mItemClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The casts assume title holds a String and d_id an Integer. A value of another type
        // throws ClassCastException, while a missing key only yields null.
        HashMap<String, Object> map = array_list.get(position);
        String title = (String) map.get("title");
        Integer dId = (Integer) map.get("d_id");

        // Every row gets the same bundled drawable, scaled to 700 by 350, with the hospitals
        // drawable as placeholder and on error. Row data has no effect on the picture.
        Picasso.with(mContext)
                .load(R.drawable.nursing_pathanamthitta)
                .noFade()
                .resize(700, 350) // optional
                .placeholder(R.drawable.hospitals) // optional
                .error(R.drawable.hospitals)// optional
                .into(holder.image);

        // Html.fromHtml turns the markup into styled text. h4 becomes a larger bold heading, p
        // gives paragraph breaks, and plain newlines and tabs count as ordinary whitespace, while
        // the non-breaking spaces are kept. Setting the history section here means every bind,
        // including one that recycles a holder, starts from it whatever section the holder showed
        // before.
        holder.txtTitle.setText(Html.fromHtml("<h4>HISTORY</h4>\n" +
                "<p> Greenfield Health Clinic\u00a0College of Nursing is one of the premier nursing institutes in Kerala . The College was started\u00a0 in the year 2007 with the vision of shaping the future of nursing with education, research and practice keeping a\u00a0 motto “Unchanging values in changing times”.The campus is situated away from the din and bustle of the city with a beautiful\u00a0 garden around, inorder\u00a0 to\u00a0promote teaching. The college is attached to its parent Hospital, Greenfield Health Clinic, Pathanamthitta, which is one of the largest and leading private hospitals in this region. The hospital today caters to the medical needs of a population well beyond the limits of Central Travancore and its surroundings. Greenfield Health Clinic has already earned a reputation of being the best-staffed, best-equipped and the fastest growing medical centre in Kerala.Greenfield Hillview Clinic has become the 1st NABH Accredited Hospital in Central Travancore. The hospital has become the NABH Safe I for Hospital Infection Control and ISO 9001:2008 Certified Hospital and this further illustrate the division’s commitment toward providing quality healthcare to the rural community.</p>"));

        // Listeners are set anew on each bind and capture holder, so a button always changes the
        // text of the row it belongs to, even after recycling.
        holder.img_btn_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Matches the initial history text apart from spacing, so this button returns the
                // row to its starting state.
                holder.txtTitle.setText(Html.fromHtml("<h4>HISTORY</h4>\n" +
                        "<p> Greenfield Health Clinic\u00a0 College of Nursing is one of the premier nursing institutes in Kerala . The College was started\u00a0 in the year 2007 with the vision of shaping the future of nursing with education, research and practice keeping a\u00a0 motto “Unchanging values in changing times”.The campus is situated away from the din and bustle of the city with a beautiful\u00a0 garden around, inorder\u00a0 to\u00a0promote teaching. The college is attached to its parent Hospital, Greenfield Health Clinic, Pathanamthitta, which is one of the largest and leading private hospitals in this region. The hospital today caters to the medical needs of a population well beyond the limits of Central Travancore and its surroundings. Greenfield Health Clinic has already earned a reputation of being the best-staffed, best-equipped and the fastest growing medical centre in Kerala.Greenfield Hillview Clinic has become the 1st NABH Accredited Hospital in Central Travancore. The hospital has become the NABH Safe I for Hospital Infection Control and ISO 9001:2008 Certified Hospital and this further illustrate the division’s commitment toward providing quality healthcare to the rural community.</p>"));

            }
        });

        // Each remaining button overwrites the whole text of txtTitle with one section. Nothing
        // records which section was chosen, so scrolling the row away and back shows history
        // again.
        holder.img_btn_facility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // h6 section headings render as smaller bold text, and each p block starts a new
                // paragraph.
                holder.txtTitle.setText(Html.fromHtml("<h4>FACILITIES</h4>\n" +
                        "<h6>Library</h6>\n" +
                        "<p>The college library has an extensive collection of books and journals from national and international publishers covering recent editions in all specialities. The library reference section has many journals and recent publications in nursing for the students’ knowledge.</p>\n" +
                        "<h6>Hostel</h6>\n" +
                        "<p>Girl's hostel is attached to the college. The facilities, care and atmosphere provide homely ambience to the students.</p>"));
            }
        });
        holder.img_btn_college_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each rule item is a p element starting with a tab and an asterisk. The parser
                // treats the tab as ordinary whitespace, so the asterisk acts as the item's
                // bullet.
                holder.txtTitle.setText(Html.fromHtml("<h4>COLLEGE RULES</h4>\n" +
                        "<p>Students are instructed to strictly abide the rules and regulations of the college. Students must keep good relationship and co-operation with college and hospital authorities.Parents are also advised to keep regular visits and contact, so as to assess the progress, academic standards and personal activities of their children.</p>" +
                        "<p>\t* Students are not allowed to use cell phones in hostel and college premises. If any default from students,strict punishment will be given.</p>" +
                        "<p>\t* Ragging is strictly prohibited in college and hostel.</p>"));
            }
        });
        // Each click parses the whole markup again, because no Spanned result is cached between
        // clicks.
        holder.img_btn_college.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The section is built from concatenated literals, one p element per paragraph or
                // list item, so a paragraph is added or removed by editing a single literal.
                holder.txtTitle.setText(Html.fromHtml("<h4>COLLEGE</h4>\n" +
                        "<p>Greenfield Health Clinic College of Nursing which functions under Greenfield Health Clinic Pathanamthitta is approved by Kerala Nurses and Midwives Council, Govt. Kerala and is affiliated to the M.G University and Kerala University of Health Sciences ( KUHS) Thrissur.The college is located in the hospital campus in Pathanamthitta Municipal Corporation.The Greenfield College offers the finest facilities for the academic and personal growth of students maintaining high academic standards and e:coaching by well qualified, experienced and dedicated faculty. Doctors from various disciplines with high academic backgrounds strengthen basic learning systems of the students. The facilities offered here serves as a well built platform for the nursing students for their clinical studies and growth. Moreover, the atmosphere, the surroundings, the well – developed administrative set up and management, dedicated and well experienced nursing staff creates the ambience to learn the noblest and ever in demand profession of the world in a scientific way.</p>" +
                        "<p>\t* Govt. of Kerala</p>" +
                        "<p>\t* Indian Nursing Council (INC)</p>" +
                        "<p>\t* Kerala Nurses & Midwives Council ( KNMC)</p>" +
                        "<p>\t* Kerala University of Health Sciences, Thrissur</p>" +
                        "<p>\t* Mahatma Gandhi University , Kottayam" +

                        "<p>Faculty members including graduates & post graduates selflessly\u00a0 serve to quench the thirst for knowledge of the students in a 1:10 ratio. Staff members\u00a0 are getting opportunity to\u00a0 attend international conferences/seminars inorder to keep abreast of the challenging changes.</p>" +
                        "<p>The college is equipped with spacious & well furnished class rooms & laboratories. Library has a wonderful collection of books & journals from national and international publishers covering recent editions in all specialities.</p>" +
                        "<p>Routine accreditation is being established with respective regulatory\u00a0 bodies like KNC, INC and KUHAS.Our College is ISO9001:2008 Certifies Institution.</p>" +
                        "<p>The College has been vibrating with a\u00a0 flurry\u00a0 of SNA activities since the begininng of\u00a0 the college with an achievement of\u00a0 “ 2nd best Unit”. The College SNA Unit had the privilage to have Miss SNA position in the state\u00a0 level and also an “individual championship” in National athletic meet.</p>" +
                        "<p>The spiritual needs of the students are met by their active participation in association like MGOCSM & ENFI. In order to foster the psychological\u00a0 well being of pupil, individual and group counselling is being given.</p>" +
                        "<p>The first batch students have passed out and college had 100% results in their final year examination.PBBSc Nursing course is started in the month of October 2011, which\u00a0 added\u00a0 an additional milestone in Institution’s\u00a0 history. Milestone in institution’s history.</p>" +
                        "<p>The past 5 years was successful with academic and non academic achievements. Ongoing assessments and appraisal of errors is being done in order to\u00a0 keep up the quality of the institution.Everything going on according to the plan by the\u00a0 bless of Almighty and support from management and faculty</p>" +
                        ""));

            }
        });
        holder.img_btn_admisions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // font color and u are among the tags Html.fromHtml supports, so the two course
                // headings inside the h6 elements appear red, bold and underlined.
                holder.txtTitle.setText(Html.fromHtml("<h4>ADMISSIONS</h4>\n" +
                        "<p>\t* The right of admission is reserved by the Administrator & Principal, Greenfield College of Nursing.</p>" +
                        "<p>\t* The application form for admission is enclosed along with the prospectus.</p>" +
                        "<p>\t* The duly filled application form with necessary documents should reach the college on or before.....</p>" +
                        "<p>\t* The admission is provisional and is subjected to the approval from the university or any other concerned\u00a0authority.</p>" +
                        "<p>\t* Incomplete and invalid application will not be considered.</p>" +
                        "<p>\t* The fees once paid will not be refunded.</p>" +
                        "<p>\t* The following original documents are required to submit at the time of admission for</p>" +
                        "<h6><b><font color=\"#ff0000\"><u>B.Sc Nursing Course</u></font></b></h6>\n" +
                        "<p>\t* SSLC or equivalent marks card</p>" +
                        "<p>\t* HSC or equivalent marks card" +
                        "<p>\t* Transfer certificates" +
                        "<p>\t* Eligibility certificate ( if necessary)" +
                        "<p>\t* Migration certificates ( if necessary)" +
                        "<p>\t* Caste certificate" +
                        "<p>\t* Nativity certificate" +
                        "<p>\t* Conduct certificate" +
                        "<p>\t* 8 Passport size colour\u00a0 photograph" +
                        "<p>\t* Allotment memo and fee receipt [ LBS students only ]" +

                        "<h6><b><font color=\"#ff0000\"><u>Post Basic B.Sc Nursing Course</u></font></b></h6>\n" +
                        "<p>\t* SSLC or equivalent marks card</p>" +
                        "<p>\t* HSC/ CBSE/ ICSE marks card.</p>" +
                        "<p>\t * Transfer certificates </p>" +
                        "<p>\t* Eligibility certificate( if necessary)</p>" +
                        "<p>\t* Migration certificate ( if necessary)</p>" +
                        "<p>\t* Caste certificate</p>" +
                        "<p>\t* Conduct certificate</p>" +
                        "<p>\t* GNM marks card</p>" +
                        "<p>\t* Diploma certificate</p>" +
                        "<p>\t* KNMC registration</p>" +
                        "<p>\t* Experience certificate</p>" +
                        "<p>\t* Allotment memo and fees receipt[LBS students only]</p>" +
                        ""));


            }
        });


        // This row-level listener takes the place of the ViewHolder's own. A tap on the row
        // outside the buttons only stores the position and does not reach mItemClickListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getPosition gives the holder's position at click time rather than the position
                // passed to this bind.
                setPosition(holder.getPosition());

            }
        });


    }

    @Override
    public int getItemCount() {
        // Returns one row per map in array_list, so an empty list shows no rows.
        return array_list.size();
    }


    /**
     * The ViewHolder uses this callback to report a clicked view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Stores the last clicked row's position in the private field. It returns nothing and
     * refreshes no view.
     */
    public void setPosition(int p) {
        this.position = p;
    }

}
