/*
 * Shows a RecyclerView list in which each row is a card with a banner image, a text area and five
 * image buttons. The row count comes from the list of HashMaps passed to the constructor, but the
 * image and text shown do not depend on what those maps hold. Every bind sets the row's text to
 * the history section, and each button's listener replaces that same row's text with another block
 * of HTML rendered by Html.fromHtml. Tapping the row itself stores its adapter position in the
 * position field. Each ViewHolder receives mItemClickListener as it stands when onCreateViewHolder
 * builds that holder.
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

public class DiagnosticsDetailAdapter extends RecyclerView.Adapter<DiagnosticsDetailAdapter.ViewHolder> {
    Context mContext;
    /**
     * Backing rows. The constructor replaces this initial empty list with the caller's list, so
     * the adapter and the caller share one list object. Only its size and the map at each bound
     * position are read.
     */
    ArrayList<HashMap<String, Object>> array_list = new ArrayList<HashMap<String, Object>>();
    /**
     * Copied into each ViewHolder when onCreateViewHolder builds it, so a value assigned here
     * later does not reach holders that already exist.
     */
    OnItemClickListener mItemClickListener;
    /**
     * Adapter position of the row tapped most recently, written by the itemView listener set in
     * onBindViewHolder. It starts at 0 before any tap.
     */
    private int position;

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Looked up once per inflated row in the constructor, so binding does not repeat
         * findViewById for each recycled row.
         */
        TextView txtTitle;
        ImageView image;
        /**
         * Section buttons. onBindViewHolder gives each one a listener that rewrites txtTitle of
         * the same row.
         */
        ImageButton img_btn_facility,img_btn_college_rules,img_btn_college,img_btn_admisions,img_btn_history;
        public OnItemClickListener mItemClickListener;


        /**
         * Caches the child views of a list_row_edu row and registers the holder as the row's click
         * listener. onBindViewHolder later sets another listener on the same itemView, and a view
         * keeps only one click listener, so this registration applies only until the first bind.
         */
        public ViewHolder(View v, OnItemClickListener ItemClickListener) {
            super(v);
            mItemClickListener = ItemClickListener;
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            image = (ImageView) v.findViewById(R.id.imgIcon);
            img_btn_facility = (ImageButton) v.findViewById(R.id.facility);
            img_btn_college_rules = (ImageButton) v.findViewById(R.id.college_rules);
            img_btn_college = (ImageButton) v.findViewById(R.id.college);
            img_btn_admisions = (ImageButton) v.findViewById(R.id.admisssions);
            img_btn_history = (ImageButton) v.findViewById(R.id.history);
            v.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getPosition is read when the click happens, so the callback gets the row's current
            // index rather than a value fixed when the holder was built.
            mItemClickListener.onItemClick(view, getPosition());

        }
    }
    // Provide a suitable constructor (depends on the kind of dataset)
    public DiagnosticsDetailAdapter(ArrayList<HashMap<String, Object>> item_arr, Context mContext) {
        // The caller's list itself is kept, not a copy, so any changes the caller makes appear
        // here once the adapter is notified.
        array_list = item_arr;
        this.mContext = mContext;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_edu, parent, false);
        // The holder gets whatever mItemClickListener holds at this moment, and it keeps that
        // reference for its whole life.
        ViewHolder vh = new ViewHolder(v, mItemClickListener);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Row map for this position. Its title and d_id entries are cast to String and Integer, so
        // a map that stores another type under either key throws ClassCastException during
        // binding. A missing key gives null and does not throw.
        final HashMap<String, Object> item_list_details = array_list.get(position);

        final String title = (String) item_list_details.get("title");
        final Integer d_id = (Integer) item_list_details.get("d_id");

        // Every row loads the same bundled drawable, scaled to 700 by 350 pixels. The hospitals
        // drawable is shown while loading and if loading fails, and noFade skips Picasso's
        // fade-in.
        Picasso.with(mContext).load(R.drawable.nursing_pathanamthitta)
                .noFade()
                .resize(700, 350)
                .placeholder(R.drawable.hospitals)
                .error(R.drawable.hospitals)
                .into(holder.image);

        // Each bind resets the text to the history section. So a row that scrolls off and is
        // rebound, or is reused for another position, shows history again instead of the section
        // last chosen by its buttons.
        holder.txtTitle.setText(Html.fromHtml("<h4>HISTORY</h4>\n" +
                "<p> MGM Fenvaren Medical Centre\u00a0College of Nursing is one of the premier nursing institutes in Kerala . The College was started\u00a0 in the year 2007 with the vision of shaping the future of nursing with education, research and practice keeping a\u00a0 motto “Unchanging values in changing times”.The campus is situated away from the din and bustle of the city with a beautiful\u00a0 garden around, inorder\u00a0 to\u00a0promote teaching. The college is attached to its parent Hospital, MGM Fenvaren Medical Centre, Pathanamthitta, which is one of the largest and leading private hospitals in this region. The hospital today caters to the medical needs of a population well beyond the limits of Central Travancore and its surroundings. Fenvaren Medical Centre has already earned a reputation of being the best-staffed, best-equipped and the fastest growing medical centre in Kerala.MGM MMC Kozhencherry has become the 1st NABH Accredited Hospital in Central Travancore. The hospital has become the NABH Safe I for Hospital Infection Control and ISO 9001:2008 Certified Hospital and this further illustrate the division’s commitment toward providing quality healthcare to the rural community.</p>"));

        // Each listener captures the final holder, so a button writes only into the text view of
        // its own row. The listeners are set again on every bind, and each new one replaces the
        // previous one.
        holder.img_btn_history.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Nearly the same HTML as the text set at bind time, differing only in spacing, so
                // pressing history brings the row back to its initial text.
                holder.txtTitle.setText(Html.fromHtml("<h4>HISTORY</h4>\n" +
                        "<p> MGM Fenvaren Medical Centre\u00a0 College of Nursing is one of the premier nursing institutes in Kerala . The College was started\u00a0 in the year 2007 with the vision of shaping the future of nursing with education, research and practice keeping a\u00a0 motto “Unchanging values in changing times”.The campus is situated away from the din and bustle of the city with a beautiful\u00a0 garden around, inorder\u00a0 to\u00a0promote teaching. The college is attached to its parent Hospital, MGM Fenvaren Medical Centre, Pathanamthitta, which is one of the largest and leading private hospitals in this region. The hospital today caters to the medical needs of a population well beyond the limits of Central Travancore and its surroundings. Fenvaren Medical Centre has already earned a reputation of being the best-staffed, best-equipped and the fastest growing medical centre in Kerala.MGM MMC Kozhencherry has become the 1st NABH Accredited Hospital in Central Travancore. The hospital has become the NABH Safe I for Hospital Infection Control and ISO 9001:2008 Certified Hospital and this further illustrate the division’s commitment toward providing quality healthcare to the rural community.</p>"));
            }
        });


        holder.img_btn_facility.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Html.fromHtml turns h4, h6 and p into styled spans with paragraph breaks. The \n
                // characters between tags count as whitespace and add no extra line.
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

                // The \t before each asterisk is collapsed like any other whitespace, so the
                // bullet lines are separated only by their p tags.
                holder.txtTitle.setText(Html.fromHtml("<h4>COLLEGE RULES</h4>\n" +
                        "<p>Students are instructed to strictly abide the rules and regulations of the college. Students must keep good relationship and co-operation with college and hospital authorities.Parents are also advised to keep regular visits and contact, so as to assess the progress, academic standards and personal activities of their children.</p>"+
                        "<p>\t* Students are not allowed to use cell phones in hostel and college premises. If any default from students,strict punishment will be given.</p>"+
                        "<p>\t* Ragging is strictly prohibited in college and hostel.</p>"));
            }

        });

        holder.img_btn_college.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The whole string is parsed again on each press, so pressing the same button
                // twice rebuilds the spans rather than reusing them.
                holder.txtTitle.setText(Html.fromHtml("<h4>COLLEGE</h4>\n" +
                        "<p>Mar Gregorios Memorial Fenvaren Medical Center College of Nursing which functions under Fenvaren Hospital Pathanamthitta is approved by Kerala Nurses and Midwives Council, Govt. Kerala and is affiliated to the M.G University and Kerala University of Health Sciences ( KUHS) Thrissur.The college is located in the hospital campus in Pathanamthitta Municipal Corporation.The MGM College offers the finest facilities for the academic and personal growth of students maintaining high academic standards and e:coaching by well qualified, experienced and dedicated faculty. Doctors from various disciplines with high academic backgrounds strengthen basic learning systems of the students. The facilities offered here serves as a well built platform for the nursing students for their clinical studies and growth. Moreover, the atmosphere, the surroundings, the well \u2013 developed administrative set up and management, dedicated and well experienced nursing staff creates the ambience to learn the noblest and ever in demand profession of the world in a scientific way.</p>"+
                        "<p>\t* Govt. of Kerala</p>"+
                        "<p>\t* Indian Nursing Council (INC)</p>"+
                        "<p>\t* Kerala Nurses & Midwives Council ( KNMC)</p>"+
                        "<p>\t* Kerala University of Health Sciences, Thrissur</p>"+
                        "<p>\t* Mahatma Gandhi University , Kottayam"+
                        "<p>Faculty members including graduates & post graduates selflessly\u00a0 serve to quench the thirst for knowledge of the students in a 1:10 ratio. Staff members\u00a0 are getting opportunity to\u00a0 attend international conferences/seminars inorder to keep abreast of the challenging changes.</p>"+
                        "<p>The college is equipped with spacious & well furnished class rooms & laboratories. Library has a wonderful collection of books & journals from national and international publishers covering recent editions in all specialities.</p>"+
                        "<p>Routine accreditation is being established with respective regulatory\u00a0 bodies like KNC, INC and KUHAS.Our College is ISO9001:2008 Certifies Institution.</p>"+
                        "<p>The College has been vibrating with a\u00a0 flurry\u00a0 of SNA activities since the begininng of\u00a0 the college with an achievement of\u00a0 “ 2nd best Unit”. The College SNA Unit had the privilage to have Miss SNA position in the state\u00a0 level and also an “individual championship” in National athletic meet.</p>"+
                        "<p>The spiritual needs of the students are met by their active participation in association like MGOCSM & ENFI. In order to foster the psychological\u00a0 well being of pupil, individual and group counselling is being given.</p>"+
                        "<p>The first batch students have passed out and college had 100% results in their final year examination.PBBSc Nursing course is started in the month of October 2011, which\u00a0 added\u00a0 an additional milestone in Institution’s\u00a0 history. Milestone in institution’s history.</p>"+
                        "<p>The past 5 years was successful with academic and non academic achievements. Ongoing assessments and appraisal of errors is being done in order to\u00a0 keep up the quality of the institution.Everything going on according to the plan by the\u00a0 bless of Almighty and support from management and faculty</p>"));
            }
        });


        holder.img_btn_admisions.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Html.fromHtml maps the font color, b and u tags to colour, bold and underline
                // spans, which shows the two course headings in red. Each p opens a new paragraph
                // even where the previous one is not closed.
                holder.txtTitle.setText(Html.fromHtml("<h4>ADMISSIONS</h4>\n" +
                        "<p>\t* The right of admission is reserved by the Administrator & Principal, Fenvaren College of Nursing.</p>"+
                        "<p>\t* The application form for admission is enclosed along with the prospectus.</p>"+
                        "<p>\t* The duly filled application form with necessary documents should reach the college on or before.....</p>"+
                        "<p>\t* The admission is provisional and is subjected to the approval from the university or any other concerned\u00a0authority.</p>"+
                        "<p>\t* Incomplete and invalid application will not be considered.</p>"+
                        "<p>\t* The fees once paid will not be refunded.</p>"+
                        "<p>\t* The following original documents are required to submit at the time of admission for</p>"+
                        "<h6><b><font color=\"#ff0000\"><u>B.Sc Nursing Course</u></font></b></h6>\n" +
                        "<p>\t* SSLC or equivalent marks card</p>"+
                        "<p>\t* HSC or equivalent marks card" +
                        "<p>\t* Transfer certificates"+
                        "<p>\t* Eligibility certificate ( if necessary)" +
                        "<p>\t* Migration certificates ( if necessary)"+
                        "<p>\t* Caste certificate"+
                        "<p>\t* Nativity certificate"+
                        "<p>\t* Conduct certificate"+
                        "<p>\t* 8 Passport size colour\u00a0 photograph"+
                        "<p>\t* Allotment memo and fee receipt [ LBS students only ]"+
                        "<h6><b><font color=\"#ff0000\"><u>Post Basic B.Sc Nursing Course</u></font></b></h6>\n" +
                        "<p>\t* SSLC or equivalent marks card</p>"+
                        "<p>\t* HSC/ CBSE/ ICSE marks card.</p>"+
                        "<p>\t * Transfer certificates </p>"+
                        "<p>\t* Eligibility certificate( if necessary)</p>"+
                        "<p>\t* Migration certificate ( if necessary)</p>"+
                        "<p>\t* Caste certificate</p>"+
                        "<p>\t* Conduct certificate</p>"+
                        "<p>\t* GNM marks card</p>"+
                        "<p>\t* Diploma certificate</p>"+
                        "<p>\t* KNMC registration</p>"+
                        "<p>\t* Experience certificate</p>"+
                        "<p>\t* Allotment memo and fees receipt[LBS students only]</p>"));
            }

        });


        // This replaces the listener that the ViewHolder constructor put on the same itemView.
        // After binding, a row tap therefore runs only this code and updates position, and
        // ViewHolder.onClick is not called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the holder's position at click time rather than the position argument
                // captured at bind time, because that argument can be stale after rows are
                // inserted or removed.
                setPosition(holder.getPosition());
            }
        });
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Row count follows the size of the shared list, so an empty list shows no rows.
        return array_list.size();
    }

    /**
     * Called by the row click listener with the tapped index. It is public, so code outside the
     * adapter can overwrite it too.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Callback for row taps. ViewHolder.onClick calls it with the view that was clicked and the
     * holder's adapter position.
     */
    public interface OnItemClickListener {

        public void onItemClick(View view, int position);

    }
}
