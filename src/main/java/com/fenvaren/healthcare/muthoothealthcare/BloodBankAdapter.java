/*
 * Supplies the fixed blood bank menu: each row pairs a title string resource with an icon and
 * opens a donor screen when tapped. Titles and icons are parallel arrays indexed by adapter
 * position, and the row count follows titles. Both arrays must therefore keep the same length and
 * the same order as the position checks in onBindViewHolder. There is no data list; the adapter
 * needs only a context to start activities.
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

public class BloodBankAdapter extends RecyclerView.Adapter<BloodBankAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Index i of titles, of icons and of the if chain in onBindViewHolder all describe the same
     * entry, so adding an entry means extending all three.
     */
    int[] titles = {
            R.string.search_a_Donor,
            R.string.register_as_a_Donor,
            R.string.remove_my_account,
            R.string.last_donated,
            R.string.manage_profile,
    };
    int[] icons = {
            R.drawable.search_a_donor,
            R.drawable.register_a_donor,
            R.drawable.remove_my_account,
            R.drawable.update_profile,
            R.drawable.update_profile,
    };

    Context mContext;
    OnItemClickListener mItemClickListener;
    private int position;

    public BloodBankAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Caches the icon and title views of a row. Its own click handler forwards to
     * mItemClickListener, but onBindViewHolder overrides it by setting a new listener on the same
     * itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        LinearLayout linearLayout;
        ImageView imgIcon;
        TextView txtTitle;
        public OnItemClickListener mItemClickListener;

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

    // Create new views (invoked by the layout manager)
    @Override
    public BloodBankAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // create a new view

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_hospital, viewGroup, false);

        ViewHolder vh = new ViewHolder(view, mItemClickListener);
        return vh;

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // - replace the contents of the view with the title and icon at this position

        holder.txtTitle.setText(titles[position]);
        // icons must have at least as many entries as titles, because getItemCount counts titles
        // and every one of those positions is looked up here.
        holder.imgIcon.setImageResource(icons[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the value captured at bind time, so the screen that opens matches
                // the entry shown. For example, a tap on index 2 starts RemoveAccountActivity.
                if(position == 0) {
                    Intent intent = new Intent(mContext, SearchDonorActivity.class);
                    mContext.startActivity(intent);
                } else if(position == 1) {

                    Intent intent = new Intent(mContext, RegisterDonorActivity.class);
                    mContext.startActivity(intent);

                } else if(position == 2) {

                    Intent intent = new Intent(mContext, RemoveAccountActivity.class);
                    mContext.startActivity(intent);

                } else if(position == 3) {

                    Intent intent = new Intent(mContext, UpdateProfileActivity.class);
                    mContext.startActivity(intent);

                } else if(position == 4) {

                    // Index 4 is the last entry; any other position passes through the chain
                    // without starting a screen.
                    Intent intent = new Intent(mContext, ManageProfileActivity.class);
                    mContext.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

}
