/*
 * Feeds a RecyclerView with education entries, one HashMap per row holding an Integer id, a name
 * and a description. onCreateViewHolder inflates list_row_education and wraps it in a ViewHolder.
 * onBindViewHolder fills the two texts, picks a bundled picture from the id and installs a
 * listener that opens EducationDetailsActivity for that entry. Clicks reach the listener set
 * during binding, which replaces the one the ViewHolder installs on the same view.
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
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.ViewHolder>
{
    /**
     * The constructor replaces this initial list with the one passed in and keeps it by reference,
     * so changes made to it later show only after the adapter is notified.
     */
    ArrayList<HashMap<String,Object>> array_list = new ArrayList<>();
    Context mContext;
    OnItemClickListener mItemClickListener;
    private int position;

    public EducationAdapter(ArrayList<HashMap<String, Object>> array_list, Context context)
    {
        this.array_list = array_list;
        this.mContext = context;
    }
   
    /**
     * The class is static, so it holds no reference to the adapter. It forwards clicks to the
     * listener handed over when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public OnItemClickListener mItemClickListener;
        ImageView imgIcon;
         TextView txtTitle;
         TextView txtCoursename;

  
        public ViewHolder(View itemView, OnItemClickListener listener)
        {
            super(itemView);
            mItemClickListener = listener;
            imgIcon = (ImageView) itemView.findViewById(R.id.imgIcon);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
             txtCoursename = (TextView) itemView.findViewById(R.id.txtDescription);

            // onBindViewHolder later sets its own listener on this same itemView. Once a holder is
            // bound, its clicks go there, and onClick below is no longer reached.
            itemView.setOnClickListener(this);
        }
     
        @Override
        public void onClick(View v)
        {
            mItemClickListener.onItemClick(v, getPosition());
        }
    }
    
    @Override
    public EducationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_education, parent, false);
        // mItemClickListener is read once here, so changing it later does not reach holders that
        // already exist.
        ViewHolder vh = new ViewHolder(itemView, mItemClickListener);
        return vh;
    }
    
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        HashMap<String,Object> map = array_list.get(position);
        // The id is unboxed in the comparisons below, so every row map needs an Integer under
        // Ed_id. A missing value throws NullPointerException, and a value of another type throws
        // ClassCastException.
        final Integer Ed_id = (Integer) map.get("Ed_id");
         final String Ed_name= (String) map.get("Ed_name");
         final String Ed_desc= (String) map.get("Ed_desc");



        holder.txtTitle.setText(Ed_name);
        holder.txtCoursename.setText(Ed_desc);
 // Only ids 1012 to 1016 have a picture, taken from bundled drawables. Any other id clears imgIcon,
 // so a recycled holder does not keep the image of the row it showed before.
 if (Ed_id==1012){

     // Picasso loads the bundled drawable and scales it to 200 by 200. The specialities drawable
     // shows meanwhile, and dental shows if loading fails. The other four branches differ only in
     // the drawable.
     Picasso.with(mContext)
             .load(R.drawable.nursing_pathanamthitta)
             .noFade()
             .resize(200, 200) // optional
             .placeholder(R.drawable.specialities) // optional
             .error(R.drawable.dental)// optional
             .into(holder.imgIcon);

 }else   if (Ed_id==1013){
		 	Picasso.with(mContext)
                    .load(R.drawable.rsz_nursing_college_kozhencherry)
                    .noFade()
                    .resize(200, 200) // optional
                    .placeholder(R.drawable.specialities) // optional
                    .error(R.drawable.dental)// optional
                    .into(holder.imgIcon);
                }else   if (Ed_id==1014){
		 	Picasso.with(mContext)
                    .load(R.drawable.rsz_allied_kozhencherry)
                    .noFade()
                    .resize(200, 200) // optional
                    .placeholder(R.drawable.specialities) // optional
                    .error(R.drawable.dental)// optional
                    .into(holder.imgIcon);
                }else   if (Ed_id==1015){
		 	Picasso.with(mContext)
                    .load(R.drawable.nursing_school)
                    .noFade()
                    .resize(200, 200) // optional
                    .placeholder(R.drawable.specialities) // optional
                    .error(R.drawable.dental)// optional
                    .into(holder.imgIcon);
                }else   if (Ed_id==1016){
		 	Picasso.with(mContext)
                    .load(R.drawable.fenvaren_education_centre)
                    .noFade()
                    .resize(200, 200) // optional
                    .placeholder(R.drawable.specialities) // optional
                    .error(R.drawable.dental)// optional
                    .into(holder.imgIcon);
                }else {
                    // Cancelling first stops a request from an earlier bind from finishing later
                    // and drawing over the cleared view.
                    Picasso.with(mContext).cancelRequest(holder.imgIcon);
                    holder.imgIcon.setImageDrawable(null);
                }


// A new listener is created on every bind and captures this row's Ed_name and Ed_id, so a recycled
// holder opens the entry it currently shows.
holder.itemView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        setPosition(holder.getPosition());
        Intent intent= new Intent(mContext,EducationDetailsActivity.class);
        Bundle b = new Bundle();
        b.putString("title", Ed_name);
        // EducationDetailsActivity receives the name under title and the id as an int under d_id.
        b.putInt("d_id", Ed_id);

        intent.putExtras(b);
        mContext.startActivity(intent);
         }
});


    }
    
    @Override
    public int getItemCount()
    {
        return array_list.size();
    }
    



    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }




    /**
     * Records the adapter position of the row last clicked.
     */
    public void setPosition(int p){
        this.position =p;
    }
}
