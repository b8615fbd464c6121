/*
 * Binds each event map built by NewsActivity to a row that shows the title and description, clears
 * the date and loads the photo with Picasso. Tapping a row starts NewsDetailsActivity, passing the
 * title, image path and description in a Bundle. The list is stored by reference, so the adapter
 * reads whatever list the activity passed in.
 */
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

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    Context mContext;
    TextView txtTitle;
    /**
     * The constructor overwrites this initializer with the caller's list, which must be non-null
     * because getItemCount calls size() on it.
     */
    ArrayList<HashMap<String, Object>> array_list = new ArrayList<>();
    OnItemClickListener mItemClickListener;
    /**
     * Adapter position of the last tapped row, written by the click listener through setPosition.
     */
    private int position;

    public NewsAdapter(ArrayList<HashMap<String, Object>> array, Context context) {
        array_list = array;
        mContext = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {

        // create a new view
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_announcements, parent, false);

        // The holder captures mItemClickListener as it is at the moment the view is created.
        final ViewHolder vh = new ViewHolder(v, mItemClickListener);
        return vh;
    }

    // Replace the content of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The layout manager passes positions from 0 to getItemCount() - 1 only.
        final HashMap<String, Object> map = array_list.get(position);

        String AN_id = (String) map.get("Ev_id");
        final String AN_title = (String) map.get("Ev_name");
        final String AN_description = (String) map.get("Ev_description");
        // The casts rely on NewsActivity storing only strings under these four keys.
        final String AN_image = (String) map.get("Ev_photo");

        holder.txtTitle.setText(AN_title);
        // the events carry no date
        holder.txtDate.setText("");
        holder.txtDetails.setText(AN_description);

        // The stored photo value is appended to a fixed host prefix, so it is a path on that host
        // rather than a full URL. The image is scaled to 200 by 200 pixels, and the same drawable
        // is shown while loading and on failure.
        Picasso.with(mContext).load("http://news.example" + AN_image).noFade()
                .resize(200, 200)
                .placeholder(R.drawable.specialities).error(R.drawable.specialities)
                .into(holder.imgIcon);

        // itemView is the view given to the ViewHolder constructor, so this listener replaces the
        // one the constructor registered. Setting it on every bind keeps the captured strings in
        // step with the row currently shown after recycling.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPosition(holder.getPosition());

                Intent i = new Intent(mContext, NewsDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The keys "title", "imgurl" and "details" must match the ones NewsDetailsActivity
                // reads.
                bundle.putString("title", AN_title);
                bundle.putString("imgurl", AN_image);
                bundle.putString("details", AN_description);
                i.putExtras(bundle);
                mContext.startActivity(i);
            }
        });
    }

    // inner class to hold a reference to each item of RecyclerView
    public static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        /**
         * The views are looked up once per inflated row and reused on every rebind of this holder.
         */
        LinearLayout linearLayout;
        ImageView imgIcon;
        TextView txtTitle, txtDate, txtDetails;
        public OnItemClickListener mItemClickListener;

        public ViewHolder(View v, OnItemClickListener itemClickListener) {
            super(v);
            mItemClickListener = itemClickListener;

            linearLayout = (LinearLayout) v.findViewById(R.id.linearLayout);
            imgIcon = (ImageView) v.findViewById(R.id.imgIcon);
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            txtDate = (TextView) v.findViewById(R.id.txtDate);
            txtDetails = (TextView) v.findViewById(R.id.txtDetails);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the holder's current adapter position to mItemClickListener.
            mItemClickListener.onItemClick(v, getPosition());
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return array_list.size();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    // Define the listener interface
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

}
