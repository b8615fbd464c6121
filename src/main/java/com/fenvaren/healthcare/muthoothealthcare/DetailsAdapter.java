/*
 * Adapts the list of maps built by DetailsActivity into rows of list_row_details, each showing the
 * map's "depart_desc" value. onCreateViewHolder inflates the rows and onBindViewHolder fills them.
 * Each bind also installs a click listener on the row that records the tapped adapter position in
 * the position field.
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

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.ViewHolder> {
    ArrayList<HashMap<String, Object>> array_list = new ArrayList<>();
    Context mContext;

    /**
     * Caches the row's title view and forwards clicks to the listener given at construction.
     * onBindViewHolder later sets another listener on the same itemView, and that one replaces
     * this holder's own.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtTitle;
        public OnItemClickListener mItemClickListener;

        public ViewHolder(View v, OnItemClickListener listener) {
            super(v);
            mItemClickListener = listener;
            txtTitle= (TextView) v.findViewById(R.id.txtTitle);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mItemClickListener.onItemClick(v, getPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    OnItemClickListener mItemClickListener;
    /**
     * The caller's list is kept by reference, replacing the field's initial empty list, so
     * getItemCount follows the caller's list.
     */
    public DetailsAdapter(ArrayList<HashMap<String, Object>> array_list,Context context) {
        this.array_list = array_list;
        this.mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_details, parent, false);
        ViewHolder vh = new ViewHolder(v, mItemClickListener);
        return vh;

    }
    private int position;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The casts assume the types DetailsActivity.populate stores, String for the name and
        // Integer for the id. Any other type throws ClassCastException.
        HashMap<String, Object> map = array_list.get(position);
        String Hds_name = (String) map.get("Hds_name");
        Integer Hds_id = (Integer) map.get("Hds_id");
        String depart_desc = (String) map.get("depart_desc");
        // The row shows depart_desc, which DetailsActivity puts identically into every map.
        holder.txtTitle.setText(depart_desc);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time, so it reflects the row's
                // current place rather than the one it had when bound.
                setPosition(holder.getPosition());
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
