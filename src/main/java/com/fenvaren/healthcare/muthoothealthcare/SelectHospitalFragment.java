/*
 * Lets the user pick one of two hospitals from two cards and then opens HospitalActivity. The
 * views are looked up in onActivityCreated, when the fragment's layout is already part of the
 * activity's view tree. A click on either card stores that card's hospital number under "hos_id"
 * in the default SharedPreferences and then starts the activity.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SelectHospitalFragment extends Fragment {

    CardView cardView1, cardView2;
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_select_hospital, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initComponents must run before setListeners, because setListeners uses the cards that it
        // finds.
        initComponents();
        setListeners();
    }

    private void initComponents() {
        // The lookups go through the activity, not the fragment's own view; they find the cards
        // because the inflated layout is attached by this point.
        cardView1 = (CardView) getActivity().findViewById(R.id.card_view1);
        cardView2 = (CardView) getActivity().findViewById(R.id.card_view2);
        getActivity().setTitle(getResources().getString(R.string.select_hospital));
    }

    private void setListeners() {
        cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next(2);
            }
        });

        cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next(1);
            }
        });
    }

    private void next(int hos_id) {
        // store the selected hospital for HospitalActivity
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = preferences.edit();
        // The number is stored as a String, so card 2 writes "2". apply updates the in-memory
        // preferences at once, so the next activity already sees the value.
        editor.putString("hos_id", "" + hos_id);
        editor.apply();

        Intent intent = new Intent(getActivity(), HospitalActivity.class);
        startActivity(intent);
    }

}
