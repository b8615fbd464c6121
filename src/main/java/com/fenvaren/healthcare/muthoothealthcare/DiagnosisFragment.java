/*
 * Lists diagnostic branches fetched from a web service. onActivityCreated binds the RecyclerView
 * and progress bar from the host activity's views, starts GetDiagnosisListTask and sets the
 * activity title. The task hides the list and shows the progress bar, then fetches the response
 * off the main thread through DataLayer.getFromWebService. Back on the main thread, it parses the
 * JSON array into one map per branch and hands the list to DiagnosisAdapter. A null response or
 * malformed JSON shows a retry toast, but only while the fragment still has an activity.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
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

public class DiagnosisFragment extends Fragment {
    private RecyclerView.LayoutManager mLayoutManager;
    ArrayList<HashMap<String, Object>> array_list;
    RecyclerView mRecyclerView;
    private DiagnosisAdapter mAdapter;
    ProgressBar progressBar;
    int scrollPosition=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initComponents finds these views through the activity rather than through this view, and
        // that lookup works because onActivityCreated runs after this view has been added to its
        // container.
        return inflater.inflate(R.layout.activity_diagnosis, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponents();
        // initComponents must come before execute, because execute calls onPreExecute at once on
        // this thread and that uses mRecyclerView and progressBar.
        new GetDiagnosisListTask().execute();
        getActivity().setTitle(getResources().getString(R.string.diagnosis));
    }

    private void initComponents() {
        mRecyclerView = (RecyclerView)getActivity().findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        // If a layout manager is already attached, its first fully visible row is kept and
        // restored after replacement. Otherwise the list starts at position 0.
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);

        progressBar = (ProgressBar)getActivity().findViewById(R.id.progress_bar);
        // Below API 21 the indeterminate spinner is tinted with the accent colour through a colour
        // filter. From API 21 it is left as the layout and theme draw it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.myAccentColor), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void populateList() {
        mAdapter = new DiagnosisAdapter(array_list,getActivity());
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Takes no arguments and reports no progress. Its result is the raw response body, or null
     * when the fetch failed.
     */
    private class GetDiagnosisListTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // The list stays hidden while the progress bar spins, so stale rows are not shown
            // during the fetch.
            mRecyclerView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            // Every failure ends as a null response, which onPostExecute turns into a retry toast
            // while the fragment is still attached.
            // ClientProtocolException is a subclass of IOException, so it must be caught first or
            // the code does not compile.
            String response = null;
            try {
                response = DataLayer
                        .getFromWebService("http://hospital.example/Hospital_service/fetch_Diagnostics");
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            // Visibility is restored before the response is checked, so the list reappears even
            // when the fetch or parse failed.
            mRecyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // A response of
            // [{"Dia_id":1,"Dia_branch":"B","Dia_address":"A","dg_gpse":"x","dg_gpsn":"y"}]
            // becomes one map holding those five keys, which is exactly what DiagnosisAdapter
            // reads. getInt also accepts a numeric string, and getString returns numbers as text.
            if (response != null) {
                // Each response builds a fresh list, so rows from an earlier load are not carried
                // over.
                array_list=new ArrayList<>();
                int i;
                Integer Dia_id;
                String Dia_branch,Dia_address,lat,lon;
                try {
                    JSONArray deptListArray = new JSONArray(response);
                    for (i = 0; i < deptListArray.length(); ++i) {
                        JSONObject jsonObj = deptListArray.getJSONObject(i);
                        Dia_id=jsonObj.getInt("Dia_id");
                        Dia_branch = jsonObj.getString("Dia_branch");
                        Dia_address = jsonObj.getString("Dia_address");
                        lat = jsonObj.getString("dg_gpse");
                        lon = jsonObj.getString("dg_gpsn");

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("Dia_id", Dia_id);
                        map.put("Dia_branch", Dia_branch);
                        map.put("Dia_address", Dia_address);
                        map.put("dg_gpse", lat);
                        map.put("dg_gpsn", lon);
                        array_list.add(map);
                    }
                } catch (JSONException e) {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Please try again!", Toast.LENGTH_SHORT).show();
                    }
                }
                // getActivity is null if the fragment was detached during the fetch. populateList
                // needs the activity as the adapter's context, so the list is then left unset.
                if (getActivity() != null) {
                    populateList();
                }
            } else if (getActivity() != null) {
                Toast.makeText(getActivity(), "Please try again!", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(response);
        }
    }

}
