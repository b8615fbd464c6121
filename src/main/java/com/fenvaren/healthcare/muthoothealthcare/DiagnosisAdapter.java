/*
 * Adapts the diagnostic branch list built by DiagnosisFragment into rows of list_row_diagnosis,
 * each showing a branch name and address. onBindViewHolder wires two actions per row. The map
 * button opens mapsActivity with the branch name and coordinates as extras. Tapping the row opens
 * DiagnosticsActivityWithImage with the branch name and id in a Bundle. Both listeners capture the
 * bound map's values as final locals, and each rebind of a reused holder replaces them, so a click
 * always uses the row's current data.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class DiagnosisAdapter extends RecyclerView.Adapter<DiagnosisAdapter.ViewHolder> {
    ArrayList<HashMap<String, Object>> array_list = new ArrayList<>();
    Context mContext;

    /**
     * Caches the title, address and map button views. The row click it registers here is replaced
     * by the listener set in onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtTitle,txtDesc;
        Button buttonMap;
        public OnItemClickListener mItemClickListener;

        public ViewHolder(View v, OnItemClickListener listener) {
            super(v);
            mItemClickListener = listener;
            txtTitle= (TextView) v.findViewById(R.id.txtTitle);
            txtDesc= (TextView) v.findViewById(R.id.txtDescription);
            buttonMap= (Button) v.findViewById(R.id.button);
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
     * The list is kept by reference, so the adapter shows whatever the fragment put into it.
     */
    public DiagnosisAdapter(ArrayList<HashMap<String, Object>> array_list,Context context) {
        this.array_list = array_list;
        this.mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_diagnosis, parent, false);
        ViewHolder vh = new ViewHolder(v, mItemClickListener);
        return vh;

    }
    private int position;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        HashMap<String, Object> map = array_list.get(position);
        // These casts require Dia_id to be an Integer and the other values to be Strings, as
        // DiagnosisFragment stores them.
        final Integer Dia_id = (Integer) map.get("Dia_id");
        final String Dia_branch = (String) map.get("Dia_branch");
        String Dia_address = (String) map.get("Dia_address");
        // The value stored under "dg_gpse" travels as extra "lat" and the one under "dg_gpsn" as
        // "lon".
        final String lat = (String) map.get("dg_gpse");
        final String lon = (String) map.get("dg_gpsn");
        holder.txtTitle.setText(Dia_branch);
        holder.txtDesc.setText(Dia_address);

        holder.buttonMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be able to start activities. The fragment passes its activity, so
                // no new-task flag is needed.
                Intent i = new Intent(mContext, mapsActivity.class);
                i.putExtra("Dia_branch", Dia_branch);
                i.putExtra("lat", lat);
                i.putExtra("lon", lon);
                mContext.startActivity(i);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPosition(holder.getPosition());
                Intent i = new Intent(mContext, DiagnosticsActivityWithImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("Dia_branch", Dia_branch);
                // putInt unboxes Dia_id, so a map without "Dia_id" would throw
                // NullPointerException here.
                bundle.putInt("Dia_id", Dia_id);
                i.putExtras(bundle);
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
