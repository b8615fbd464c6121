package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * Provides the list of doctors to a RecyclerView.
 */
public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.ViewHolder> {
    /**
     * titles, designation and imgurls are parallel arrays: index i of each describes the same
     * doctor.
     */
    String titles[] = {"DR. ALEX SAMPLE MBBS, MD, DM (CARDIOLOGY)", "DR. JANE EXAMPLE MBBS"};
    String designation[]={"Consultant Interventional Cardiologist","Junior Doctor"};
    /**
     * Fetched over the network when a row is bound. A failed load shows R.drawable.find_a_doctor.
     */
    String imgurls[]={"http://www.hospital.example/timthumb.php?src=product_image/1440999020.jpg&q=75&w=232&h=197","http://www.hospital.example/timthumb.php?src=product_image/1417672804.jpg&q=75&w=232&h=197"};
    Context mContext;
    OnItemClickListener mItemClickListener;
    private int position;

    /**
     * Provide a suitable constructor (depends on the kind of dataset)
     */
    public DoctorAdapter(Context context) {

        mContext = context;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public DoctorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_doctor, parent, false);

        // mItemClickListener is set nowhere in this class, so holders receive whatever value it
        // has at creation.
        ViewHolder vh = new ViewHolder(v, mItemClickListener);
        return vh;
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(DoctorAdapter.ViewHolder holder, final int position) {
        holder.txtTitle.setText(titles[position]);
        holder.txtDesignation.setText(designation[position]);

        // Every photo is scaled to 200x200, and find_a_doctor is shown while loading and on error.
        Picasso.with(mContext).load(imgurls[position])
                .noFade()
                .resize(200, 200)
                .placeholder(R.drawable.find_a_doctor)
                .error(R.drawable.find_a_doctor)
                .into(holder.imgIcon);

        // This replaces the listener from the ViewHolder constructor, so a row tap opens
        // DoctorProfileActivity instead of calling mItemClickListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext,DoctorProfileActivity.class);
                Bundle bundle = new Bundle();
                // Uses the bind-time position. That holds because the arrays are fixed and rows
                // never move.
                bundle.putString("title", titles[position]);
                bundle.putString("imgurl",imgurls[position]);
                bundle.putString("designation",designation[position]);
                i.putExtras(bundle);
                mContext.startActivity(i);
            }
        });
    }





    public interface OnItemClickListener {

        public void onItemClick(View view, int position);

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count comes from titles alone, so designation and imgurls must be at least as long
        // or binding throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtTitle;
        ImageView imgIcon;
        TextView txtDesignation;
        public OnItemClickListener mItemClickListener;


        public ViewHolder(View v, OnItemClickListener ItemClickListener) {
            super(v);
            mItemClickListener = ItemClickListener;
            imgIcon = (ImageView) v.findViewById(R.id.imgIcon);
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            txtDesignation = (TextView) v.findViewById(R.id.txtDesignation);
            // Replaced by the listener set in onBindViewHolder once the row is bound.
            v.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {
            mItemClickListener.onItemClick(view, getPosition());

        }
    }


}
