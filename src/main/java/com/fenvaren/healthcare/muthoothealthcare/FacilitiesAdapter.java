/*
 * Feeds the facility grid. Each of its 13 cells shows a title string and an icon, taken at the
 * same index from two parallel resource arrays. onCreateViewHolder inflates a row into a
 * ViewHolder, and onBindViewHolder fills the row and gives it a click listener. That listener
 * starts FacilitiesDescription with the cell index as the integer extra "position". The index is
 * all the details screen receives, so the order here must match its arrays and branches.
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

public class FacilitiesAdapter extends RecyclerView.Adapter<FacilitiesAdapter.ViewHolder> {

    Context mContext;
    OnItemClickListener mItemClickListener;
    private int position;
    /**
     * Entry i of titles pairs with entry i of icons. Both hold 13 entries, the count getItemCount
     * returns.
     */
    int[] titles={R.string.Ambulance,R.string.blood_bank,R.string.Casualty,R.string.Well_Equipped_Theatres,R.string.experienced_docters,
            R.string.professional_nursing_Care,R.string.Health_Insurance,R.string.Medical_Check_ups,R.string.Pharmacy_and_Laboratory,R.string.quality_accreditation,
            R.string.Prayer_Hall,R.string.Air_conditioned_Deluxe_Rooms,R.string.homecare};
    int[] icons={R.drawable.ambulance, R.drawable.blood_bank,R.drawable.casualty,R.drawable.operation,R.drawable.find_a_doctor,
            R.drawable.professional_nursing_care,R.drawable.insurances,R.drawable.medical_checkup,R.drawable.pharmacy,R.drawable.eco_friendly,
            R.drawable.prayer_hall,R.drawable.air_conditioned_deluxe_room,R.drawable.psychiatry};

    public FacilitiesAdapter(Context context) {
        this.mContext=context;
    }

    /**
     * Looks up the row's icon, title and layout once, so binding only sets their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public OnItemClickListener mItemClickListener;
        LinearLayout linearLayout;
        TextView txtTitle;
        ImageView imgIcon;

        public ViewHolder(View v, OnItemClickListener itemClickListener) {
            super(v);
            mItemClickListener = itemClickListener;
            linearLayout = (LinearLayout) v.findViewById(R.id.linearLayout);
            imgIcon = (ImageView) v.findViewById(R.id.imgIcon);
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            mItemClickListener.onItemClick(view, getPosition());
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_hospital, parent, false);
        ViewHolder vh = new ViewHolder(v, mItemClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes both arrays directly, so it must stay below 13. For example, position 9
        // gives the quality_accreditation title with the eco_friendly icon.
        holder.txtTitle.setText(titles[position]);
        holder.imgIcon.setImageResource(icons[position]);

        // Replaces the holder's own click listener; opens the details screen for this facility
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, FacilitiesDescription.class);
                // The index is captured as final when the row is bound. FacilitiesDescription
                // reads it under the same "position" key to choose the title, image and text.
                i.putExtra("position", position);
                mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at 13, the length of titles and icons. A larger count would make onBindViewHolder
        // throw ArrayIndexOutOfBoundsException, and a smaller one hides the last facilities.
        return 13;
    }
}
