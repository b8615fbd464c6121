/*
 * Adapter that turns an array of VaccinationModel entries into list rows, each with an icon and a
 * title, and makes each row open VaccinationList with the schedule for that row's position.
 * getView inflates a row only when the list offers no recycled view, and caches the two child
 * views in a VaccinationHolder stored as the row's tag. Each call then binds the title and icon
 * from data[position] and attaches fresh click listeners to both views. A click builds an Intent
 * that carries an age label under "bornbaby" and a newline-separated vaccine list under "va",
 * which VaccinationList reads and shows. The context must be an Activity, because inflation casts
 * it to one.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class VaccinationAdapter extends ArrayAdapter<VaccinationModel> {

    /**
     * Layout inflated for each new row; it must contain views with the ids txtTitle and imgIcon,
     * or the holder fields stay null and binding them throws.
     */
    int layoutResourceId;
    /**
     * Used both to get the inflater, by casting to Activity, and to start VaccinationList when a
     * row is clicked.
     */
    Context context;
    /**
     * Rows are read from this array by index, not through getItem, so its length bounds the
     * positions getView can serve; a position past its end throws ArrayIndexOutOfBoundsException.
     */
    VaccinationModel data[] = null;


    public VaccinationAdapter(Context context, int layoutResourceId, VaccinationModel[] data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        VaccinationHolder holder;
        // A null convertView means no row is free for recycling, so a new one is inflated; its
        // child lookups are done once here and saved in the tag, so later reuse skips
        // findViewById.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // Passing parent gives the row its layout params, while false leaves the AdapterView
            // to add the row itself, since it does not accept addView calls from outside.
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new VaccinationHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.txtTitle);
            holder.imgIcon = (ImageView) row.findViewById(R.id.imgIcon);
            row.setTag(holder);
        } else {
            // A recycled row already carries the holder that was set when it was first inflated.
            holder = (VaccinationHolder) row.getTag();
        }
        final VaccinationModel vaccination = data[position];
        holder.txtTitle.setText(vaccination.title);
        // icon must be a valid drawable resource id, or setImageResource has nothing to show.
        holder.imgIcon.setImageResource(vaccination.icon);
        // Listeners are set on every call, not only when inflating, because a recycled row would
        // otherwise keep a listener that captured its earlier position and open the wrong
        // schedule.
        holder.txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 0 to 11 each have their own branch, and every other position falls to
                // the last branch. For example, a click on position 4 sends "6 months " and " *
                // OPV1 \n * Hep-B 3", which shows as two lines because the receiver sets it as
                // plain text. A list of 13 rows therefore maps one to one, and any further rows
                // would all open the "10 to 12 years" entry.
                if (position == 0) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "BORN BABY ");
                    i.putExtra("va", " * BCG \n *OPV O \n *Hep-B 1");
                    context.startActivity(i);
                } else if (position == 1) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "6 weeks ");
                    i.putExtra("va", " * DTwPl/DTaP 1 \n * IPV 1\n *Hep-B 2 \n * Hib 1 \n * Rotavirus 1\n * PCV I");
                    context.startActivity(i);
                } else if (position == 2) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "10 weeks ");
                    i.putExtra("va", " * DTwP2/DTaP 2 \n * IPV 2\n * Hib 2 \n * Rotavirus 2\n * PCV 2");
                    context.startActivity(i);
                } else if (position == 3) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "14 weeks ");
                    i.putExtra("va", " * DTwP3/DTaP 3 \n * IPV 3\n * Hib 3 \n * Rotavirus 3\n * PCV 3");
                    context.startActivity(i);
                } else if (position == 4) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "6 months ");
                    i.putExtra("va", " * OPV1 \n * Hep-B 3");
                    context.startActivity(i);
                } else if (position == 5) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "9 months ");
                    i.putExtra("va", " * OPV2 \n * Measles ");
                    context.startActivity(i);
                } else if (position == 6) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "12 months ");
                    // The leading space and "\n" put an empty first line above the vaccine in the
                    // content view.
                    i.putExtra("va", " \n *Hep-A 1");
                    context.startActivity(i);
                } else if (position == 7) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "15 months ");
                    i.putExtra("va", "\n * MMR 1 \n * Varicella 1 \n * PCV booster");
                    context.startActivity(i);
                } else if (position == 8) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "15 to 18 months ");
                    i.putExtra("va", "\n * DTwP B1/DTap B1 \n * IPV B1\n * Hib 81");
                    context.startActivity(i);
                } else if (position == 9) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "18 months ");
                    i.putExtra("va", "\n * Hep-A 2");
                    context.startActivity(i);
                } else if (position == 10) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "2 years ");
                    i.putExtra("va", "\n * Typhoid 1");
                    context.startActivity(i);
                } else if (position == 11) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "4 1/2 to 5 years ");
                    i.putExtra("va", "\n * DTwP B2/DTaP B2 \n * OPV 3\n * MMR 2 \n * Varicella 2 \n * Typhoid 2");
                    context.startActivity(i);
                } else {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "10 to 12 years ");
                    i.putExtra("va", "\n * Tdap/Td\n * HPV");
                    context.startActivity(i);
                }
            }
        });

        // The icon gets the same position-to-schedule branches as the title, so a tap on either
        // view opens the same screen; a change to one table must be repeated in the other to keep
        // them in step.
        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "BORN BABY ");
                    i.putExtra("va", " * BCG \n *OPV O \n *Hep-B 1");
                    context.startActivity(i);
                } else if (position == 1) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "6 weeks ");
                    i.putExtra("va", " * DTwPl/DTaP 1 \n * IPV 1\n *Hep-B 2 \n * Hib 1 \n * Rotavirus 1\n * PCV I");
                    context.startActivity(i);
                } else if (position == 2) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "10 weeks ");
                    i.putExtra("va", " * DTwP2/DTaP 2 \n * IPV 2\n * Hib 2 \n * Rotavirus 2\n * PCV 2");
                    context.startActivity(i);
                } else if (position == 3) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "14 weeks ");
                    i.putExtra("va", " * DTwP3/DTaP 3 \n * IPV 3\n * Hib 3 \n * Rotavirus 3\n * PCV 3");
                    context.startActivity(i);
                } else if (position == 4) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "6 months ");
                    i.putExtra("va", " * OPV1 \n * Hep-B 3");
                    context.startActivity(i);
                } else if (position == 5) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "9 months ");
                    i.putExtra("va", " * OPV2 \n * Measles ");
                    context.startActivity(i);
                } else if (position == 6) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "12 months ");
                    i.putExtra("va", " \n *Hep-A 1");
                    context.startActivity(i);
                } else if (position == 7) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "15 months ");
                    i.putExtra("va", "\n * MMR 1 \n * Varicella 1 \n * PCV booster");
                    context.startActivity(i);
                } else if (position == 8) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "15 to 18 months ");
                    i.putExtra("va", "\n * DTwP B1/DTap B1 \n * IPV B1\n * Hib 81");
                    context.startActivity(i);
                } else if (position == 9) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "18 months ");
                    i.putExtra("va", "\n * Hep-A 2");
                    context.startActivity(i);
                } else if (position == 10) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "2 years ");
                    i.putExtra("va", "\n * Typhoid 1");
                    context.startActivity(i);
                } else if (position == 11) {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "4 1/2 to 5 years ");
                    i.putExtra("va", "\n * DTwP B2/DTaP B2 \n * OPV 3\n * MMR 2 \n * Varicella 2 \n * Typhoid 2");
                    context.startActivity(i);
                } else {
                    Intent i = new Intent(context, VaccinationList.class);
                    i.putExtra("bornbaby", "10 to 12 years ");
                    i.putExtra("va", "\n * Tdap/Td\n * HPV");
                    context.startActivity(i);
                }
            }
        });

        // The returned row is either the recycled view or the new one, now bound to this position.
        return row;
    }

    /**
     * Holds a row's two child views so a recycled row needs no fresh findViewById; it is kept as
     * the row's tag.
     */
    static class VaccinationHolder {
        ImageView imgIcon;
        TextView txtTitle;
    }
}
