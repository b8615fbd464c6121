/*
 * Supplies the 22 fixed speciality tiles for the grid, built from two parallel resource arrays:
 * titles[k] and icons[k] describe the same speciality. onBindViewHolder sets each tile's text and
 * image. It also installs a click listener that starts SpecialitiesDescription with the tile's
 * index as the "position" extra, and that screen maps the index to a speciality activity.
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

public class SpecialitiesAdapter extends RecyclerView.Adapter<SpecialitiesAdapter.ViewHolder> {

    private int position;

    Context mContext;

    /**
     * Only a context is needed because the tile data lives in the arrays below.
     * SpecialitiesActivity passes itself, so startActivity works without a new-task flag.
     */
    public SpecialitiesAdapter(Context context) {

        this.mContext = context;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtTitle;
        LinearLayout linearLayout;
        ImageView imgIcon;
        public OnItemClickListener mItemClickListener;

        public ViewHolder(View v, OnItemClickListener itemClickListener) {
            super(v);
            this.mItemClickListener = itemClickListener;
            linearLayout = (LinearLayout) v.findViewById(R.id.linearLayout);
            imgIcon = (ImageView) v.findViewById(R.id.imgIcon);
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            // Registers the holder as the row's click listener; onBindViewHolder later replaces it
            // on this same itemView.
            v.setOnClickListener(this);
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
    public SpecialitiesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_row_hospital, viewGroup, false);
        SpecialitiesAdapter.ViewHolder vh = new SpecialitiesAdapter.ViewHolder(v, mItemClickListener);
        return vh;
    }

    // Listener handed to each ViewHolder
    OnItemClickListener mItemClickListener;
    /**
     * The order is a contract: index k here, icons[k], and branch k in SpecialitiesDescription
     * must all name the same speciality. Inserting an entry in the middle shifts every later tile
     * to the wrong screen.
     */
    int[] titles = {
            R.string.Anaesthesia,
            R.string.Cardiology,
            R.string.Emergency_Trauma_care_unit,
            R.string.Dermatology,
            R.string.Dental,
            R.string.Endocrinology,
            R.string.Gastroenterology,
            R.string.General_Medicine,
            R.string.Nephrology,
            R.string.Neurology,
            R.string.Pathology,
            R.string.Pediatrics_and_Neonatology,
            R.string.Psychiatry,
            R.string.General_Surgery_and_Laparoscopic_Surgery,
            R.string.ENT,
            R.string.Neurosurgery,
            R.string.Ophthalmology,
            R.string.Orthopedics_and_Traumatology,
            R.string.Urology,
            R.string.Oncology,
            R.string.Obstetric_Gynecology,
            R.string.Plastic_Surgery
    };
    /**
     * Must keep the same length (22) and the same order as titles.
     */
    int[] icons = {
            R.drawable.anaesthesia,
            R.drawable.cardiology,
            R.drawable.emergency,
            R.drawable.dermatology,
            R.drawable.dental,
            R.drawable.endocrinology,
            R.drawable.gastroenterology,
            R.drawable.general_medicine,
            R.drawable.nephrology,
            R.drawable.neurology,
            R.drawable.pathology,
            R.drawable.pediatric,
            R.drawable.psychiatry,
            R.drawable.general_surgery,
            R.drawable.ent,
            R.drawable.neurosurgery,
            R.drawable.opthalmology,
            R.drawable.orthopedics,
            R.drawable.urology,
            R.drawable.oncology,
            R.drawable.gynecology,
            R.drawable.plastic_surgery
    };
    @Override
    public void onBindViewHolder(SpecialitiesAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.txtTitle.setText(titles[position]);
        viewHolder.imgIcon.setImageResource(icons[position]);

        // A new listener on each bind replaces the old one, so a recycled row opens the speciality
        // it now shows. Tapping the seventh tile sends position 6.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(mContext,SpecialitiesDescription.class);
                i.putExtra("position", position);
                mContext.startActivity(i);

            }
        });
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemCount() {
        // Fixed at 22, the length of both arrays; a larger value would make onBindViewHolder index
        // past their end.
        return 22;
    }
}
