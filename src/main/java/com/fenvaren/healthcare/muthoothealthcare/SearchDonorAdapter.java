/*
 * Shows donor records in a RecyclerView, one list_row_donors row for each map in the list given to
 * the constructor. onCreateViewHolder inflates a row, and ViewHolder looks up its seven text
 * fields once. onBindViewHolder reads the string values under PERSON, AGE, MOBILE, LANDLINE,
 * ADDRESS, LOCATION and PINCODE from the map at the bound index and writes each one behind a
 * label. The list is held by reference, so getItemCount always reports its current size.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchDonorAdapter extends RecyclerView.Adapter<SearchDonorAdapter.ViewHolder> {

    private int position;

    /**
     * The empty list here is replaced by the constructor argument, so every read goes to the
     * caller's list.
     */
    ArrayList<HashMap<String, Object>> array_list = new ArrayList<>();
    Context mContext;


    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes show up once
     * the adapter is notified.
     */
    public SearchDonorAdapter(ArrayList<HashMap<String, Object>> array_list, Context context) {

        this.array_list = array_list;
        this.mContext = context;

    }


    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView  txtname,txtnumber,txtaddress,txtage,txtland,txtpincode,txtlocation;
        ImageView imgIcon;
        public OnItemClickListener mItemClickListener;

        /**
         * The findViewById lookups run once for each inflated row, and every later bind of that
         * recycled row reuses them.
         */
        public ViewHolder(View v, OnItemClickListener itemClickListener) {
            super(v);
            this.mItemClickListener = itemClickListener;
            this.txtname = (TextView) v.findViewById(R.id.txtname);
            this.txtnumber = (TextView) v.findViewById(R.id.txtnumber);
            this.txtaddress = (TextView) v.findViewById(R.id.txtaddress);
            this.txtage = (TextView) v.findViewById(R.id.txtage);
            this.txtland = (TextView) v.findViewById(R.id.txtland);
            this.txtpincode = (TextView) v.findViewById(R.id.txtpincode);
            this.txtlocation = (TextView) v.findViewById(R.id.txtlocation);

        }

        @Override
        public void onClick(View view) {
            mItemClickListener.onItemClick(view, getPosition());
        }
    }

    // Declaring interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public SearchDonorAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_row_donors, viewGroup, false);
        SearchDonorAdapter.ViewHolder vh = new SearchDonorAdapter.ViewHolder(v, mItemClickListener);
        return vh;
    }

    // Listener handed to each ViewHolder
    OnItemClickListener mItemClickListener;

    @Override
    public void onBindViewHolder(SearchDonorAdapter.ViewHolder viewHolder, int i) {

        // The index comes from the RecyclerView and stays below getItemCount, which is the list
        // size.
        HashMap<String, Object> map = array_list.get(i);

        // Each value is cast to String, so a non-String value under a key throws
        // ClassCastException, while a missing key gives null and shows as text such as "AGE:null".
        final String  PERSON = (String) map.get("PERSON");
        final String  AGE = (String) map.get("AGE");
        final String  MOBILE = (String) map.get("MOBILE");
        final String  LANDLINE = (String) map.get("LANDLINE");
        final String  ADDRESS = (String) map.get("ADDRESS");
        final String  LOCATION = (String) map.get("LOCATION");
        final String  PINCODE = (String) map.get("PINCODE");

        // The label is joined to the value with no space: MOBILE "9876543210" is shown as
        // "MOBILE:9876543210".
        viewHolder.txtname.setText("NAME:" + PERSON);
        viewHolder.txtage.setText("AGE:" + AGE);
        viewHolder.txtnumber.setText("MOBILE:" + MOBILE);
        viewHolder.txtland.setText("LANDLINE:" + LANDLINE);
        viewHolder.txtaddress.setText("ADDRESS:" + ADDRESS);
        viewHolder.txtlocation.setText("LOCATION:" + LOCATION);
        viewHolder.txtpincode.setText("PINCODE:" + PINCODE);


    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemCount() {
        // Follows the shared list, so an empty list shows no rows.
        return array_list.size();
    }
}
