/*
 * Shows gallery entries, each a map holding a title and an image path, as RecyclerView rows, and
 * opens a detail screen for the tapped image. onCreateViewHolder inflates a list_row_gallery row.
 * onBindViewHolder sets the title, loads the image with Picasso from the path appended to the
 * portal host, and attaches a click listener. That listener passes the title and image path to
 * DetailsActivityImage. The list given to the constructor is read directly for both the count and
 * the binding.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    ArrayList<HashMap<String, Object>> array_list = new ArrayList<>();
    Context mContext;

    public GalleryAdapter(ArrayList<HashMap<String, Object>> array_list, Context mContext) {
        this.array_list = array_list;
        this.mContext = mContext;
    }

    private int position;

    /**
     * Holds the row's image and title views. The row click listener set here is later replaced by
     * the one installed in onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{
        public OnItemClickListener mItemClickListener;

        ImageView imgIcon;
        TextView txtTitle;

        public ViewHolder(View v, OnItemClickListener listener) {
            super(v);
            mItemClickListener = listener;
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
        void onItemClick(View view , int position );
    }
    OnItemClickListener mItemClickListener;

    // Create new views (invoked by the layout manager)
    public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_gallery, parent, false);
        GalleryAdapter.ViewHolder vh = new GalleryAdapter.ViewHolder(v, mItemClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(final GalleryAdapter.ViewHolder holder, int position) {

        // Only Gl_Title and Gl_Image are used below. A missing key gives null, and a value that is
        // not a String throws ClassCastException at its cast.
        HashMap<String, Object> map = array_list.get(position);
        final String Gl_id = (String) map.get("Gl_id");
        final String CT_id = (String) map.get("CT_id");
        final String Gl_Title = (String) map.get("Gl_Title");
        final String Gl_Image = (String) map.get("Gl_Image");
        final String Gl_isdeleted = (String) map.get("Gl_isdeleted");

        holder.txtTitle.setText(Gl_Title);

        Log.d("imageurl","http://portal.example"+Gl_Image);

        // The image is scaled to 200x200. The specialities drawable shows while it loads, and the
        // dental drawable shows if the request fails.
        Picasso.with(mContext).load("http://portal.example" + Gl_Image).noFade().resize(200,200).placeholder(R.drawable.specialities).error(R.drawable.dental).into(holder.imgIcon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setPosition(holder.getPosition());

                Intent i = new Intent(mContext,DetailsActivityImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", Gl_Title);
                // The image path is passed on without the host prefix that the load above adds.
                bundle.putString("imgurl",Gl_Image);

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
