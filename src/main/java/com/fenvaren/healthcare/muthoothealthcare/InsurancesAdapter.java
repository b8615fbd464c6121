package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Binds one row per provider from the maps InsurancesActivity builds: IP_name as the title and the
 * "imgurl" path, loaded from the service's host, as the image.
 */
public class InsurancesAdapter extends RecyclerView.Adapter<InsurancesAdapter.ViewHolder> {

    OnItemClickListener mItemClickListener;
    ArrayList<HashMap<String, Object>> array_list;
    /* Set the current position of the Item in the adapter */
    private int position;
    Context mContext;

    public InsurancesAdapter(ArrayList<HashMap<String, Object>> array_list, Context mContext) {
        this.array_list = array_list;
        this.mContext = mContext;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout linearLayout;
        ImageView imgIcon;
        TextView txtTitle;

        public OnItemClickListener mItemClickListener;

        public ViewHolder(View v, OnItemClickListener listener) {
            super(v);
            mItemClickListener = listener;
            // assign TextViews and other views and also set click listener to the views.
            linearLayout = (LinearLayout) v.findViewById(R.id.linearLayout);
            imgIcon = (ImageView) v.findViewById(R.id.imgIcon);
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);

            // On item view click, the mItemClickListener will handle the callback
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is the one held when the holder was created. Setting mItemClickListener
            // later does not reach holders that already exist.
            mItemClickListener.onItemClick(view, getPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public InsurancesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /* Inflate the row layout for each item. */
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_gallery, parent, false);

        ViewHolder vh = new ViewHolder(v, mItemClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        HashMap<String, Object> map = array_list.get(position);

        final String IP_name = (String) map.get("IP_name");
        Integer dId = (Integer) map.get("d_id");
        final String imgurl = (String) map.get("imgurl");
        String departDesc = (String) map.get("depart_desc");
        JSONArray hdServices = (JSONArray) map.get("HDservices");

        // Set the title of the item
        holder.txtTitle.setText(IP_name);

        // load the item image from its path on the service's host
        Picasso.with(mContext).load("http://hospital-api.example" + imgurl).noFade().resize(200, 200)
                .placeholder(R.drawable.specialities)
                .error(R.drawable.specialities)
                .into(holder.imgIcon);

        // This replaces the click listener set in the ViewHolder constructor, so
        // OnItemClickListener is not called for bound rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                setPosition(holder.getPosition());

                // mContext must be an Activity. Starting an activity from any other context needs
                // FLAG_ACTIVITY_NEW_TASK.
                Intent i = new Intent(mContext, DetailsActivity.class);
                Bundle bundle = new Bundle();
                // Passes the provider's name and image path as extras named "title" and "imgurl".
                bundle.putString("title", IP_name);
                bundle.putString("imgurl", imgurl);
                i.putExtras(bundle);
                mContext.startActivity(i);
            }
        });
    }

    // Return the size of your gallery list (ie. number of rows in your list)
    @Override
    public int getItemCount() {
        return array_list.size();
    }

    // Setter for the position
    public void setPosition(int position) {
        this.position = position;
    }
}
