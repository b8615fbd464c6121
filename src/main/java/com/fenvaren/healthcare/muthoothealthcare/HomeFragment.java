/*
 * Shows the home screen with three cards. onActivityCreated takes a Handler from the constructor,
 * or else from the host MainActivity. It then finds the cards and attaches click listeners.
 * Clicking a card sends an empty message to that Handler, with what set to 0, 1 or 2 for the
 * first, second and third card. The Handler's owner decides what each code means.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Suppresses the lint check that rejects fragments with non-default constructors.
 */
@SuppressLint("ValidFragment")
public class HomeFragment extends Fragment
{
    CardView card_view1, card_view2, card_view3;
    Handler handler;

    // The system restores a shown fragment through this constructor, after rotation or process
    // death; onActivityCreated then takes the handler from MainActivity.
    public HomeFragment()
    {
    }

    @SuppressLint("ValidFragment")
    public HomeFragment(Handler handler)
    {
        this.handler = handler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.activity_home, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        if (handler == null) {
            // The cast assumes the host is MainActivity; any other host throws ClassCastException
            // here.
            handler = ((MainActivity) getActivity()).handler;
        }
        initComponents();
        serListeners();
        getActivity().setTitle(getResources().getString(R.string.app_name));
    }

    private void initComponents()
    {
        // Looks the cards up through the activity's view tree; by now the view returned from
        // onCreateView is attached, so the cards are found there.
        card_view1 = (CardView) getActivity().findViewById(R.id.card_view1);
        card_view2 = (CardView) getActivity().findViewById(R.id.card_view2);
        card_view3 = (CardView) getActivity().findViewById(R.id.card_view3);
    }

    private void serListeners()
    {
        card_view1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Codes 0, 1 and 2 tell the receiver which card was tapped.
                handler.sendEmptyMessage(0);
            }
        });

        card_view2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                handler.sendEmptyMessage(1);
            }
        });

        card_view3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                handler.sendEmptyMessage(2);
            }
        });
    }
}
