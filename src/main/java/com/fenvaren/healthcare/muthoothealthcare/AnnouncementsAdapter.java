/*
 * Shows a list of announcements, each held as a map of string fields, in a RecyclerView and opens
 * a detail screen when a row is tapped. The caller passes the list and a context.
 * onCreateViewHolder inflates one row per holder, and onBindViewHolder fills that row from the map
 * at its position, loads its image with Picasso and sets its tap handler. The constructor keeps
 * the caller's list itself, so after the caller changes it, a notify method must be called for the
 * rows to update.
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

public class AnnouncementsAdapter extends RecyclerView.Adapter<AnnouncementsAdapter.ViewHolder> {

    TextView txtTitle;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    ArrayList<HashMap<String, Object>> array_list = new ArrayList<HashMap<String, Object>>();
    Context mContext;
    OnItemClickListener mItemClickListener;
    private int position;
    public AnnouncementsAdapter(ArrayList<HashMap<String, Object>> branchList, Context context) {
        this.array_list=branchList;
        this.mContext = context;
    }
    /**
     * Caches the row's child views so binding does not look them up again. Its own click handler
     * forwards to mItemClickListener, but onBindViewHolder later sets a new listener on the same
     * itemView, which replaces it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        LinearLayout linearLayout;
        ImageView imgIcon;
        TextView txtTitle;
        TextView txtDate;
        TextView txtDetails;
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
        public void onClick(View view) {
            mItemClickListener.onItemClick(view, getPosition());
        }
    }
    // Create new views (invoked by the layout manager)
    @Override
    public AnnouncementsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // create a new view

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_announcements, viewGroup, false);

        ViewHolder vh = new ViewHolder(view, mItemClickListener);
        return vh;

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        HashMap<String, Object> contentObj = array_list.get(position);
        // Each value is cast to String, so a value of another type under these keys throws
        // ClassCastException. The final values are captured by the click handler below.
        final String AN_id = (String) contentObj.get("AN_id");
        final String AN_title = (String) contentObj.get("AN_title");
        final String AN_description = (String) contentObj.get("AN_description");
        final String AN_image = (String) contentObj.get("AN_image");
        String AN_isdeleted = (String) contentObj.get("AN_isdeleted");

        holder.txtTitle.setText(AN_title);
        holder.txtDate.setText(AN_description);
        holder.txtDetails.setText(AN_isdeleted);
        // AN_image is appended to the fixed host, so it must be a path. The image is scaled to 200
        // by 200, and the specialities drawable shows while it loads and if the load fails.
        Picasso.with(mContext).load("http://service-host.example" + AN_image).noFade().resize(200, 200).placeholder(R.drawable.specialities).error(R.drawable.specialities).into(holder.imgIcon);
        // Setting a listener here replaces the one the ViewHolder constructor registered, so taps
        // run this handler and not mItemClickListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the holder's position at tap time, while the title, image path and
                // description sent on come from the values captured when the row was bound.
                setPosition(holder.getPosition());

                Intent intent = new Intent(mContext, AnnouncementDetails.class);
                Bundle bundle = new Bundle();
                // AnnouncementDetails receives these values under the keys title, imgurl and
                // details.
                bundle.putString("title", AN_title);
                bundle.putString("imgurl", AN_image);
                bundle.putString("details", AN_description);

                intent.putExtras(bundle);
                mContext.startActivity(intent);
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
