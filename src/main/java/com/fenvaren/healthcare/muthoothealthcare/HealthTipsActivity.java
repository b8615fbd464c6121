/*
 * Lists health tips downloaded from a web service. onCreate sets up the toolbar, the RecyclerView
 * and the progress bar, then starts GetHealthTipsListTask. The task hides the list while it
 * fetches, then shows it again. On the main thread it parses the JSON reply into array_list, one
 * map per tip. populateList then wraps that list in a new HealthTipsAdapter. array_list is the
 * state the task and populateList share, and each successful reply replaces it.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.SharedPreferences;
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

public class HealthTipsActivity extends AppCompatActivity
{
    RecyclerView mRecyclerView;
    private HealthTipsAdapter mAdapter;
    SharedPreferences preferences;
    int scrollPosition = 0;
    private RecyclerView.LayoutManager mLayoutManager;
    ArrayList<HashMap<String, Object>> array_list;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_tips);

        // execute runs onPreExecute at once on this thread, and that touches mRecyclerView and
        // progressBar, so initComponents must come first.
        initComponents();

        GetHealthTipsListTask getHealthTipsListTask = new GetHealthTipsListTask();
        getHealthTipsListTask.execute();
    }

    private void initComponents()
    {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.health_tips));

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);

        // Reads the first fully visible row only if a layout manager is already attached, for
        // example one declared in the layout; otherwise scrollPosition stays 0. The cast assumes a
        // LinearLayoutManager.
        if (mRecyclerView.getLayoutManager() != null)
            scrollPosition = ((LinearLayoutManager)mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Only before API 21 is the spinner tinted by hand; SRC_ATOP keeps the drawable's shape
        // and paints it in the accent color.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.myAccentColor), PorterDuff.Mode.SRC_ATOP);

    }

    private void populateList()
    {
        // The adapter keeps a reference to array_list, so the rows reflect this list as it stands.
        mAdapter = new HealthTipsAdapter(array_list, this);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    private class GetHealthTipsListTask extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute()
        {
            // INVISIBLE rather than GONE keeps the list's layout space while the spinner shows.
            mRecyclerView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... urls)
        {
            // result stays null if any exception is thrown, and onPostExecute treats null as a
            // failed fetch.
            String result = null;
            try
            {
                // Network I/O has to run here, off the main thread; the reply string is handed to
                // onPostExecute.
                result = DataLayer.getFromWebService("http://api.clinic.example/service/fetch_healthtip");
            }
            catch (ClientProtocolException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result)
        {
            // The list is shown again before result is checked, so it reappears even when the
            // fetch failed.
            mRecyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            if (result != null)
            {
                array_list = new ArrayList<>();
                try
                {
                    // Expects a top-level array of objects. A missing key makes getString throw,
                    // which ends the loop but keeps the earlier entries: with three objects where
                    // the second lacks "Ht_type", only the first is listed. A reply that is not an
                    // array yields an empty list and no toast.
                    JSONArray deptListArray = new JSONArray(result);
                    for (int i = 0; i < deptListArray.length(); i++)
                    {
                        JSONObject jsonObj = deptListArray.getJSONObject(i);

                        String id = jsonObj.getString("Ht_id");
                        String textw = jsonObj.getString("Ht_Text");
                        String htType = jsonObj.getString("Ht_type");
                        HashMap<String, Object> map = new HashMap<>();
                        // The keys are renamed ("Ht_id" becomes "id", "Ht_type" becomes "htType");
                        // HealthTipsAdapter reads these new names.
                        map.put("id", id);
                        map.put("Ht_Text",textw);
                        map.put("htType",htType);
                        array_list.add(map);
                    }
                }
                catch (JSONException ignored) {}

                // Runs even after a JSONException, showing whatever entries were parsed.
                populateList();
            }
            else
            {
                // The toast appears only when nothing came back at all.
                Toast.makeText(HealthTipsActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(result);
        }
    }
}
