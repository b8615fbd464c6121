/*
 * Supplies the fixed grid of 12 hospital menu tiles. Position i takes its label from titles[i] and
 * its icon from icons[i]. Each bound tile gets a click listener that starts the activity matching
 * that position. getItemCount returns 12, which must match both arrays and the click chain.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.ViewHolder>
{
    OnItemClickListener mItemClickListener;
    Context mContext;
    private int position;

    /**
     * titles and icons are parallel arrays: index 10 pairs the news string with the newsandevents
     * icon and, in the click chain, NewsActivity. Adding a tile means editing both arrays,
     * getItemCount and the position checks together.
     */
    int[] titles = {R.string.specialities, R.string.find_a_doctor, R.string.health_tips, R.string.announcements,
            R.string.gallery, R.string.insurances, R.string.about_us, R.string.blood_bank, R.string.facilities, R.string.vaccination, R.string.news, R.string.feedback};
    int[] icons = {R.drawable.specialities, R.drawable.find_a_doctor, R.drawable.health_tips, R.drawable.announcements,
            R.drawable.gallery, R.drawable.insurances, R.drawable.about_us, R.drawable.blood_bank, R.drawable.facilities, R.drawable.vaccination, R.drawable.newsandevents, R.drawable.feedback};

    public HospitalAdapter(Context context) {
        mContext = context;
    }

    @Override
    public HospitalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_hospital, parent, false);
        // The holder captures the listener as it is now; assigning mItemClickListener later does
        // not affect holders already created.
        ViewHolder vh = new ViewHolder(v, mItemClickListener);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        holder.txtTitle.setText(titles[position]);
        // Indexes by the same position as titles, so the two arrays must stay aligned.
        holder.imgIcon.setImageResource(icons[position]);
        // This replaces the click listener that ViewHolder set in its constructor, since a view
        // keeps only one.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // position is the value captured at bind time; the tile set never changes, so it
                // stays valid. Tapping the third tile gives position 2, which opens
                // HealthTipsActivity.
                if (position == 0)
                {
                    // HospitalActivity passes itself as mContext, an Activity, so the intent needs
                    // no FLAG_ACTIVITY_NEW_TASK; a non-Activity context would need it.
                    Intent i = new Intent(mContext, SpecialitiesActivity.class);
                    mContext.startActivity(i);
                }
                else if(position == 1)
                {
                    Intent i = new Intent(mContext, FindDoctorActivity.class);
                    mContext.startActivity(i);
                }
                else if (position == 2)
                {
                    Intent i = new Intent(mContext, HealthTipsActivity.class);
                    mContext.startActivity(i);
                }
                else if (position == 3)
                {
                    Intent i = new Intent(mContext, AnnouncementsActivity.class);
                    mContext.startActivity(i);
                }
                else if (position == 4) {
                    Intent i = new Intent(mContext, GalleryActivity.class);
                    mContext.startActivity(i);
                }

                else if (position == 5) {
                    Intent i = new Intent(mContext, InsurancebasedActivity.class);
                    mContext.startActivity(i);
                }

                else if (position == 6) {
                    Intent i = new Intent(mContext, AboutUsActivityWithImage.class);
                    mContext.startActivity(i);
                }

                else if (position == 7) {
                    Intent i = new Intent(mContext, BloodBankActivity.class);
                    mContext.startActivity(i);
                }
                else if (position == 8) {
                    Intent i = new Intent(mContext, FacilitiesActivity.class);
                    mContext.startActivity(i);
                }

                else if (position == 9)
                {
                    Intent i = new Intent(mContext, VaccinationActivity.class);
                    mContext.startActivity(i);
                }

                else if (position == 10) {
                    Intent i = new Intent(mContext, NewsActivity.class);
                    mContext.startActivity(i);
                }

                else if (position==11)
                {
                    Intent i = new Intent(mContext, FeedbackActivity.class);
                    mContext.startActivity(i);
                }

            }
        });
    }

    // Return the number of tiles (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Must equal the length of titles and icons; a larger count would index past the arrays in
        // onBindViewHolder.
        return 12;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        LinearLayout linearLayout;
        ImageView imgIcon;
        TextView txtTitle;
        public OnItemClickListener mItemClickListener;

        public ViewHolder(View v, OnItemClickListener itemClickListener) {
            super(v);

            mItemClickListener = itemClickListener;
            linearLayout = (LinearLayout) v.findViewById(R.id.linearLayout);
            imgIcon = (ImageView) v.findViewById(R.id.imgIcon);
            txtTitle =(TextView) v.findViewById(R.id.txtTitle);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Forwards the click with the holder's current position to the listener given at
            // construction.
            mItemClickListener.onItemClick(view, getPosition());
        }
    }
}
