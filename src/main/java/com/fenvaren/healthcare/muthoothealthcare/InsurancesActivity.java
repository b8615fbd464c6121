/*
 * Downloads the list of insurance providers and shows it in a RecyclerView. onCreate prepares the
 * toolbar and the list, then starts GetInsuranceListTask. Its onPreExecute hides the list behind a
 * progress bar, and doInBackground fetches the raw response through DataLayer.getFromWebService.
 * onPostExecute parses the JSON array into maps held in array_list, and populateList then hands
 * them to a new InsurancesAdapter. A failed download leaves result null and shows a retry toast
 * instead.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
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

public class InsurancesActivity extends AppCompatActivity {

    private RecyclerView.LayoutManager mLayoutManager;
    private InsurancesAdapter mAdapter;
    RecyclerView mRecyclerView;
    /**
     * Stays 0 unless the recycler already had a layout manager when initComponents ran.
     */
    int scrollPosition = 0;
    ProgressBar progressBar;

    /**
     * Null until the first successful response; after that it is rebuilt on the UI thread and
     * passed to the adapter.
     */
    ArrayList<HashMap<String, Object>> array_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurances);

        initComponents();
        // The task starts after initComponents because its onPreExecute immediately touches
        // mRecyclerView and progressBar.
        new GetInsuranceListTask().execute();
    }

    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.insurances));

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // A freshly inflated RecyclerView has no layout manager unless the layout XML declares
        // one, so this branch usually leaves scrollPosition at 0; when it does run, the cast
        // requires a LinearLayoutManager.
        if(mRecyclerView.getLayoutManager() != null) {
            scrollPosition =
                    ((LinearLayoutManager)mRecyclerView.getLayoutManager())
                            .findFirstCompletelyVisibleItemPosition();
        }

         /* LinearLayoutManager */
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);

    }

    /**
     * Each call builds a fresh adapter around the newly parsed list, and setAdapter replaces any
     * earlier one.
     */
    private void populateList() {
        mAdapter = new InsurancesAdapter(array_list, this);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner class, so its callbacks can reach the activity's views and array_list. onPreExecute
     * and onPostExecute run on the UI thread, and doInBackground runs on a worker thread.
     */
    private class GetInsuranceListTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            // INVISIBLE keeps the list's space in the layout while the spinner shows in its place.
            mRecyclerView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // result stays null if any exception is thrown. ClientProtocolException is a subclass
            // of IOException, so its catch must come before the IOException catch or the code will
            // not compile.
            String result = null;
            try {
                // This network call is allowed here only because it runs off the main thread; on
                // the main thread, recent Android versions throw NetworkOnMainThreadException.
                result = DataLayer.getFromWebService("http://hospital-api.example/hospital_service/fetch_insuranceprovider");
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
            // Visibility is restored before result is checked, so after a failure the empty list
            // area shows together with the toast.
            mRecyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            if (result != null){
                // you got the string got the result of the get request.
                array_list = new ArrayList<HashMap<String, Object>>();
                try {
                    // Each element must be an object with an int IP_id and string IP_name and
                    // IP_photo. For example, [{"IP_id":3,"IP_name":"X","IP_photo":"/p.png"}] gives
                    // one map {IP_id=3, IP_name=X, imgurl=/p.png}, so IP_photo is stored under the
                    // key "imgurl", which the adapter reads.
                    final JSONArray deptListArray = new JSONArray(result);
                    // If element 2 lacks IP_name, getString throws, the loop stops, and elements 0
                    // and 1 are still listed. An empty array "[]" gives an empty list and no
                    // toast.
                    for (int i = 0; i < deptListArray.length(); i++) {
                        JSONObject jsonObj = deptListArray.getJSONObject(i);
                        Integer IP_id = jsonObj.getInt("IP_id");
                        String IP_name = jsonObj.getString("IP_name");
                        String imgurl = jsonObj.getString("IP_photo");

                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("IP_id", IP_id);
                        map.put("IP_name", IP_name);
                        map.put("imgurl", imgurl);

                        array_list.add(map);

                    }

                } catch (JSONException ex) {
                    // malformed response, keep what was parsed
                }
                // repopulate the list!
                populateList();
            }else{
                // Shown only when the download produced no string at all.
                Toast.makeText(InsurancesActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(result);
        }
    }
}
