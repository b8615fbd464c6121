/*
 * Adapts a list of service maps to rows that show each "Hds_name" using list_row_details.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder carrying mItemClickListener.
 * onBindViewHolder fills the title and attaches a row click listener that stores the clicked
 * position in the adapter's position field. The constructor keeps the caller's list reference
 * without copying it, so changes the caller makes show up on the next bind.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class FacilitesdetailsAdapter extends RecyclerView.Adapter<FacilitesdetailsAdapter.ViewHolder> {

    //arraylist - storage
    ArrayList<HashMap<String, Object>> array_list = new ArrayList<>();
    //context of calling activity
    Context mContext;
    /**
     * The adapter position of the row last clicked, 0 until any row is clicked.
     */
    private int position;

    //parametrized constructor of FacilitesdetailsAdapter class
    public FacilitesdetailsAdapter(ArrayList<HashMap<String, Object>> array_list, Context context) {
        this.array_list = array_list;
        mContext = context;
    }

    //inflate layout and return ViewHolder for the RecyclerView
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_details, parent, false);
        ViewHolder vh = new ViewHolder(v, mItemClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        // pos comes from the RecyclerView and always lies between 0 and getItemCount() - 1.
        HashMap<String, Object> map = array_list.get(pos);
        String Hds_name = (String) map.get("Hds_name");
        Integer  Hds_id = (Integer) map.get("Hds_id");
        holder.txtTitle.setText(Hds_name);
        // A view keeps a single click listener, so this one replaces the listener the ViewHolder
        // constructor set on the same itemView. The position is read at click time, so it follows
        // the row even after rebinding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPosition(holder.getPosition());
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size; an empty list shows no rows.
        return array_list.size();
    }

    public void setPosition(int position) {
        this.position = position;

    }

    // OnItemClickListener and ViewHolder.onClick enable a click/touch event for the entire view

    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and its adapter position.
         */
        void onItemClick(View v, int position);
    }

    //it references the click listener
    OnItemClickListener mItemClickListener;



    //views and clickevent ref
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtTitle;
        public OnItemClickListener mItemClickListener;

        //constructor
        public ViewHolder(View v, OnItemClickListener itemClickListener) {
            // Stores the listener and registers itself as the row's click handler, so a click
            // forwards the row's position.
            super(v);
            mItemClickListener = itemClickListener;
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Runs only while this holder is still its row's click listener.
            mItemClickListener.onItemClick(v, getPosition());
        }
    }


}
