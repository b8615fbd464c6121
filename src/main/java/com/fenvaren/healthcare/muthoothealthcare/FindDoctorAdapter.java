/*
 * Binds a list of doctor records into the rows of a RecyclerView and opens a profile screen when a
 * row is tapped. Each record is a map of string values keyed by field name. onCreateViewHolder
 * inflates a row and caches its views in a ViewHolder. onBindViewHolder reads one map by position,
 * shows the first name and hospital name, loads a photo with Picasso, and sets a click listener
 * that copies the record into a Bundle for DoctorProfileActivity. The constructor keeps the
 * caller's list and Context by reference, so every bind and getItemCount reads that same list.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class FindDoctorAdapter extends RecyclerView.Adapter<FindDoctorAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list, so the caller's list is the one that is counted
     * and bound.
     */
    ArrayList<HashMap<String, Object>> array_list = new ArrayList<>();
    Context mContext;

    public FindDoctorAdapter(ArrayList<HashMap<String, Object>> array_list, Context mContext) {
        this.array_list = array_list;
        this.mContext = mContext;
    }

    private int position;

    /**
     * Caches the icon and the two text views so binding does not search the row each time. The row
     * click listener set here is replaced by the one that onBindViewHolder puts on itemView,
     * because a view holds only one OnClickListener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{
        public OnItemClickListener mItemClickListener;

        ImageView imgIcon;
        TextView txtTitle,txtDesignation;

        public ViewHolder(View v, OnItemClickListener listener) {
            super(v);
            mItemClickListener = listener;
            imgIcon = (ImageView) v.findViewById(R.id.imgIcon);
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            txtDesignation = (TextView) v.findViewById(R.id.txtDesignation);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            mItemClickListener.onItemClick(view, getPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view , int position );
    }
    OnItemClickListener mItemClickListener;

    // Create new views (invoked by the layout manager)
    public FindDoctorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_doctor, parent, false);
        FindDoctorAdapter.ViewHolder vh = new FindDoctorAdapter.ViewHolder(v, mItemClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(final FindDoctorAdapter.ViewHolder holder, int position) {

        // Each value is cast to String, so an entry of another type throws ClassCastException. A
        // missing key gives null, which setText shows as empty text and which the Bundle stores as
        // null.
        HashMap<String, Object> map = array_list.get(position);
        final String DO_id = (String) map.get("DO_id");
        final String HD_id = (String) map.get("HD_id");
        final String HD_name = (String) map.get("HD_name");
        final String DO_name = (String) map.get("DO_name");
        final String DO_lname = (String) map.get("DO_lname");
        final String DO_profile = (String) map.get("DO_profile");
        final String DO_Qualify = (String) map.get("DO_Qualify");
        final String DO_Specialize = (String) map.get("DO_Specialize");
        final String DO_Email = (String) map.get("DO_Email");
        final String imgurl = (String)map.get("imgurl");

        System.out.println("I am here" + DO_name);

        holder.txtTitle.setText(DO_name);
        holder.txtDesignation.setText(HD_name);

        Log.d("","=====imgurl"+imgurl);
        // The stored imgurl is a path appended to the portal host. The image is scaled to 200x200,
        // and the find_a_doctor drawable shows while it loads and again if the request fails.
        Picasso.with(mContext).load("http://portal.example" + imgurl).noFade().resize(200,200).placeholder(R.drawable.find_a_doctor).error(R.drawable.find_a_doctor).into(holder.imgIcon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setPosition(holder.getPosition());

                Intent i = new Intent(mContext,DoctorProfileActivity.class);
                Bundle bundle = new Bundle();
                // The title joins the first and last name with two tab characters. The other keys
                // are short codes: did holds the doctor id, hid the hospital id, and designation
                // the specialization value.
                bundle.putString("title", DO_name + "\t\t" + DO_lname);
                bundle.putString("imgurl",imgurl);
                bundle.putString("hid",HD_id);
                bundle.putString("hdn",HD_name);
                bundle.putString("did",DO_id);
                bundle.putString("pro",DO_profile);
                bundle.putString("email",DO_Email);
                bundle.putString("designation",DO_Specialize);
                bundle.putString("DO_Qualify",DO_Qualify);

                i.putExtras(bundle);
                // Starting an activity from this Context needs no FLAG_ACTIVITY_NEW_TASK only when
                // the Context is an Activity.
                mContext.startActivity(i);
            }

        });
    }

    @Override
    public int getItemCount() {
        return array_list.size();
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
