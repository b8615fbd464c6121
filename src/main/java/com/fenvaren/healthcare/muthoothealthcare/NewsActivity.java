/*
 * Shows a list of events fetched from a web service. onCreate sets up the toolbar, RecyclerView
 * and progress bar, then starts GetNewsListTask. The task hides the list behind a spinner and
 * downloads the JSON on a worker thread. Back on the UI thread it turns each array element into a
 * map, and populateList hands those maps to a new NewsAdapter. The array_list field is shared
 * between the task and populateList and is replaced only when a non-null response arrives.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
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

public class NewsActivity extends AppCompatActivity {

    ProgressBar progressBar;
    RecyclerView mRecyclerView;
    /**
     * Rows built by GetNewsListTask, one map per event, with keys Ev_id, Ev_name, Ev_description
     * and Ev_photo. It stays null until the first non-null response.
     */
    ArrayList<HashMap<String, Object>> array_list;
    /**
     * Index of the first fully visible row, used for the scroll restore at the end of
     * initComponents; it stays 0 unless a layout manager is already attached.
     */
    int scrollPosition = 0;
    private RecyclerView.LayoutManager mLayoutManager;
    private NewsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        initComponents();

        // Started after initComponents because onPreExecute touches mRecyclerView and progressBar,
        // which must already be looked up.
        new GetNewsListTask().execute();
    }

    private void initComponents(){
        //set toolbar style
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);

        ActionBar ab = getSupportActionBar();
        // The up arrow enabled here produces android.R.id.home, which onOptionsItemSelected
        // handles by finishing.
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.news));

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_viewnews);
        mRecyclerView.setHasFixedSize(false);
        // A freshly inflated RecyclerView whose XML names no layout manager returns null here, so
        // scrollPosition stays 0 and the scroll below goes to the top.
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        progressBar = (ProgressBar) findViewById(R.id.progress_barnews);
        // Only on pre-Lollipop devices is the spinner drawable tinted with the accent colour;
        // SRC_ATOP keeps the drawable's own alpha shape and paints the colour over it.
        if( Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ) {
            progressBar.getIndeterminateDrawable()
                    .setColorFilter(getResources().getColor(R.color.myAccentColor), PorterDuff.Mode.SRC_ATOP);
        }

        // use linear layout manager
        mLayoutManager = new LinearLayoutManager(this);

        //set layout manager to RecyclerView
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);
    }

    /**
     * Builds a fresh adapter over the current array_list on every call, so it must run only after
     * array_list has been assigned; setAdapter is what makes the RecyclerView bind the rows.
     */
    private void populateList() {

        mAdapter = new NewsAdapter(array_list, this);
        mAdapter.notifyDataSetChanged();

        // set adapter on RecyclerView
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean ret;
        // Only the toolbar's up arrow is handled here; every other item goes to the superclass.
        switch (id) {
            case android.R.id.home:
                this.finish();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * Takes no arguments. onPreExecute and onPostExecute run on the UI thread, and doInBackground
     * runs on a worker thread, so views are touched only in the first two.
     */
    private class GetNewsListTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            mRecyclerView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Stays null when any exception is thrown; onPostExecute treats null as a failed load.
            String response = null;
            try {                   // pass in the url of the API
                response = DataLayer.getFromWebService("http://news.example/service/fetch_events");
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

            mRecyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // A null response leaves array_list and the adapter as they were and only shows a
            // toast.
            if (response != null) {
                // parse events

                array_list = new ArrayList<HashMap<String, Object>>();

                // If an element lacks a key, getString throws, the loop stops, and the rows parsed
                // so far are kept. For example, if element 3 has no Ev_photo, rows 0 to 2 are
                // still shown, together with the toast.
                try {
                    // Getting JSON Array node
                    JSONArray deptListArray = new JSONArray(response);

                    // looping through all nodes
                    for (int i = 0; i < deptListArray.length(); i++) {
                        JSONObject jsonObj = deptListArray.getJSONObject(i);

                        String Ev_id = jsonObj.getString("Ev_id");
                        String Ev_name = jsonObj.getString("Ev_name");
                        String Ev_desc = jsonObj.getString("Ev_desc");
                        String Ev_photo = jsonObj.getString("Ev_photo");

                        HashMap<String, Object> map = new HashMap<String, Object>();

                        // adding each child node to HashMap key => value
                        map.put("Ev_id", Ev_id);
                        map.put("Ev_name", Ev_name);
                        // The JSON key Ev_desc is stored under Ev_description, the key NewsAdapter
                        // reads.
                        map.put("Ev_description", Ev_desc);
                        map.put("Ev_photo", Ev_photo);
                        // add event to list
                        array_list.add(map);

                    }
                } catch (final JSONException e) {
                    Toast.makeText(NewsActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
                }
                // Runs after a parse error as well, so a partial or empty list replaces whatever
                // was shown before.
                NewsActivity.this.populateList();
            }else{
                Toast.makeText(NewsActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
            }

            super.onPostExecute(response);
        }
    }

}
