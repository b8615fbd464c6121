/*
 * Fetches gallery entries from a web service on a background task and shows them in a vertical
 * RecyclerView. onCreate sets up the toolbar, the list and the progress bar, then starts
 * GetGalleryListTask. The task hides the list and shows the spinner, downloads the JSON text off
 * the main thread, and parses it into maps in array_list. It then hands that list to a new
 * GalleryAdapter through populateList. array_list is assigned only in onPostExecute, so
 * populateList relies on it having been built first.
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

public class GalleryActivity extends AppCompatActivity {


    RecyclerView mRecyclerView;
    private GalleryAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;


    int scrollPosition = 0;
    ProgressBar progressBar;
    ArrayList<HashMap<String, Object>> array_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        // initComponents has to run before the task starts, because onPreExecute uses
        // mRecyclerView and progressBar.
        initComponents();
        new GetGalleryListTask().execute();
    }

    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.gallery));


        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

        mRecyclerView.setHasFixedSize(false);

        // A layout manager exists at this point only if the inflated layout declared one.
        // Otherwise scrollPosition stays 0 and the list opens at the top.
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

        }

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Below API 21 the indeterminate spinner drawable is tinted with the accent color.
        // SRC_ATOP keeps the drawable's shape and replaces its color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.myAccentColor), PorterDuff.Mode.SRC_ATOP);
        }


        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);


    }

    /**
     * Builds a fresh adapter over the parsed list each time results arrive, replacing any earlier
     * adapter on the RecyclerView.
     */
    private void populateList() {

        mAdapter = new GalleryAdapter(array_list, this);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValues = false;
        // The toolbar's Up arrow finishes this activity instead of navigating to a parent screen.
        // Returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {

            finish();
            retValues = true;

        } else {

            retValues = super.onOptionsItemSelected(item);
        }
        return retValues;
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground runs on a worker
     * thread, in that order. The String parameters are never read.
     */
    private class GetGalleryListTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

            mRecyclerView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            String result = null;
            try {

                // Any exception is printed and leaves result null, which onPostExecute treats as a
                // failed load.
                result = DataLayer.getFromWebService("http://portal.example/App_service/GalleryDetails");

            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }


            return result; // return result from the message service
        }

        @Override
        protected void onPostExecute(String result) {

            // The list is shown again and the spinner hidden before any parsing, whether or not
            // the download succeeded.
            mRecyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // With a null result only a toast is shown. With malformed JSON, the toast is shown and
            // entries parsed before the error are still displayed.
            if (result != null) {
                // A new list is built for each result. Entries are added in array order, so row i
                // shows JSON element i.
                array_list = new ArrayList<HashMap<String, Object>>();
                try {

                    JSONArray deptListArray = new JSONArray(result);
                    for (int i = 0; i < deptListArray.length(); i++) {

                        JSONObject deptList = deptListArray.getJSONObject(i);
                        // The returned object is discarded, but the call throws JSONException when
                        // an entry has no object named CT, and that stops parsing at that entry.
                        deptList.getJSONObject("CT");
                        // getString throws when a key is missing. It turns a non-string value into
                        // its text, so an id of 5 is stored as "5".
                        String Gl_id = deptList.getString("Gl_id");
                        String CT_id = deptList.getString("CT_id");
                        String Gl_Title = deptList.getString("Gl_Title");
                        String Gl_Image = deptList.getString("Gl_Image");
                        String Gl_isdeleted = deptList.getString("Gl_isdeleted");
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("Gl_id", Gl_id);
                        map.put("CT_id", CT_id);
                        map.put("Gl_Title", Gl_Title);
                        map.put("Gl_Image", Gl_Image);
                        map.put("Gl_isdeleted", Gl_isdeleted);

                        array_list.add(map);


                    }


                } catch (JSONException e) {
                    Toast.makeText(GalleryActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
                }
                populateList();

            } else {
                Toast.makeText(GalleryActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
            }

            super.onPostExecute(result);
        }
    }
}
