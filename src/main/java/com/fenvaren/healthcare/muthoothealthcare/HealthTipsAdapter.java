/*
 * Binds a list of tip maps to rows, showing each map's "Ht_Text" value. The list is shared by
 * reference with HealthTipsActivity, which builds it. A tap on a row stores the row's position in
 * the private position field.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class HealthTipsAdapter extends RecyclerView.Adapter<HealthTipsAdapter.ViewHolder>
{
    TextView txtTitle;
    OnItemClickListener mItemClickListener;
    /**
     * The constructor replaces this initial list, and getItemCount calls size(), so the list
     * passed in must not be null.
     */
    ArrayList<HashMap<String, Object>> array_list = new ArrayList<>();
    Context mContext;
    private int position;

    public HealthTipsAdapter(ArrayList<HashMap<String, Object>> array_list, Context context)
    {
        this.array_list = array_list;
        mContext = context;
    }

    @Override
    public HealthTipsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_health_tips, parent, false);
        // This field ends up pointing at the most recently inflated row; binding uses each
        // holder's own txtTitle instead.
        txtTitle = (TextView)v.findViewById(R.id.txtTitle);
        // Each holder captures the listener as it is now; a listener set later does not reach
        // holders already created.
        ViewHolder vh = new ViewHolder(v, mItemClickListener);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        HashMap<String, Object> map = array_list.get(position);

        String id = (String) map.get("id");
        String Ht_Text = (String) map.get("Ht_Text");
        String htType = (String) map.get("htType");
        holder.txtTitle.setText(Ht_Text);

        // A view keeps only one OnClickListener, so this replaces the one ViewHolder set on
        // itemView in its constructor.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The position is read at click time rather than taken from the bind parameter,
                // because a row's position can shift after binding.
                HealthTipsAdapter.this.setPosition(holder.getPosition());
            }
        });

    }

    // Return the size of the data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return array_list.size();
    }


    public void setPosition(int position)
    {
        this.position = position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        LinearLayout linearLayout;
        TextView txtTitle;
        public OnItemClickListener mItemClickListener;

        public ViewHolder(View v, OnItemClickListener itemClickListener) {
            super(v);

            mItemClickListener = itemClickListener;
            linearLayout = (LinearLayout) v.findViewById(R.id.linearLayout);
            txtTitle =(TextView) v.findViewById(R.id.txtTitle);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Calls the listener passed at construction, which must not be null for this to work.
            mItemClickListener.onItemClick(view, getPosition());
        }
    }


}
