/*
 * Fetches a list of educational institutions from a web service and shows it in a RecyclerView.
 * Once the host activity exists, initComponents finds the list and the progress bar.
 * EducationListTask then hides the list, downloads JSON on a worker thread and turns each object
 * into a map of Ed_id, Ed_name and Ed_desc. populateList binds those maps through
 * EducationAdapter. array_list is shared state: the task rebuilds it and populateList reads
 * whatever the task last built.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.fenvaren.healthcare.muthoothealthcare.model.DataLayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EducationFragment extends Fragment {
    int scrollPosition = 0;
    RecyclerView mRecyclerView;
    /**
     * Rebuilt on each fetch that returns text; rows are keyed "Ed_id" (Integer), "Ed_name" and
     * "Ed_desc" (Strings).
     */
    ArrayList<HashMap<String, Object>> array_list;
    ProgressBar progressBar;
    private EducationAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    public EducationFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // container itself.
        View rootView= inflater.inflate(R.layout.activity_education, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initComponents must run before execute, because onPreExecute runs at once on this thread
        // and uses mRecyclerView and progressBar.
        initComponents();
        new EducationListTask().execute();
        getActivity().setTitle(getResources().getString(R.string.Edu));
    }

    /**
     * Views are looked up through getActivity() rather than the fragment's root. This works
     * because by onActivityCreated the inflated layout is part of the activity's view hierarchy.
     */
    private void initComponents() {
        //RecyclerView
        mRecyclerView = (RecyclerView) getActivity().findViewById(R.id.my_recycler_view);
        //list item size is not fixed
        mRecyclerView.setHasFixedSize(false);
        //if a layout manager already exists then save current position
        if (mRecyclerView.getLayoutManager() != null) {
            //get current scroll position of recyclerview
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }
        //recyclerview in LinearLayout
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        //scroll to same position
        mRecyclerView.scrollToPosition(scrollPosition);
        //progressbar
        progressBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar);
        //pre-lollipop fix
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop, the spinner drawable is tinted with the accent color using
            // SRC_ATOP, which keeps the drawable's shape and paints the color over it.
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.myAccentColor), android.graphics.PorterDuff.Mode.SRC_ATOP);
        }

    }

    /**
     * execute is called with no arguments, so params is empty and the address is fixed inside
     * doInBackground. onPreExecute and onPostExecute run on the main thread; only doInBackground
     * runs off it.
     */
    private class EducationListTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            // INVISIBLE rather than GONE keeps the list's layout space while the spinner shows.
            mRecyclerView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Stays null on any exception. onPostExecute treats null as a failed fetch and shows a
            // toast while the fragment is still attached.
            String result = null;
            try {
                // A blocking network call, which is why it sits in doInBackground and not on the
                // main thread.
                result = DataLayer.getFromWebService("http://service.example/app_service/fetch_EducationIns");
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Visibility is restored on every outcome, so the spinner never stays up after a
            // failure.
            mRecyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // An empty or malformed body is not null, so it goes to parsing, whose error shows the
            // same toast.
            if (result != null) {
                // A fresh list each run keeps rows from an earlier fetch from being added twice.
                array_list = new ArrayList<>();
                try {
                    JSONArray eduListArray = new JSONArray(result);
                    for (int i = 0; i < eduListArray.length(); i++) {
                        JSONObject jsonObj = eduListArray.getJSONObject(i);
                        // getInt and getString throw JSONException when a key is missing, which
                        // ends the loop. Rows parsed before the error stay in array_list and are
                        // still bound below. For example, three objects where the second lacks
                        // "Ed_desc" give a one-row list plus the toast.
                        Integer Ed_id = jsonObj.getInt("Ed_id");
                        String Ed_name = jsonObj.getString("Ed_name");
                        String Ed_desc = jsonObj.getString("Ed_desc");
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("Ed_id", Ed_id);
                        map.put("Ed_name", Ed_name);
                        map.put("Ed_desc", Ed_desc);
                        array_list.add(map);
                    }
                } catch (JSONException e) {
                    // getActivity() is null once the fragment is detached, which can happen before
                    // the task ends; Toast needs a context.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Please try again!", Toast.LENGTH_SHORT).show();
                    }
                }
                // Bind data to the recycleview

                if(getActivity()!=null) {
                    // Guarded because EducationAdapter receives getActivity() as its context.
                    populateList();
                }
            } else if (getActivity() != null) {
                Toast.makeText(getActivity(), "Please try again!", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(result);
        }
    }

    private void populateList() {
        // A new adapter is created on each call; setAdapter makes the RecyclerView lay out every
        // row again from array_list.
        mAdapter = new EducationAdapter(array_list, getActivity());
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }
}
