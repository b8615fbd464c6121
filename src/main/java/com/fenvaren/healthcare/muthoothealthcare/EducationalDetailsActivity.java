/*
 * Shows a list of named services passed in by the launching intent as JSON text. initComponents
 * sets up the toolbar, title and RecyclerView and reads the "title", "imgurl" and "HDservices"
 * extras. populate then parses the "HDservices" text into maps of Hds_name and Hds_id, and
 * populateList binds them through DetailsAdapter. populate needs both details and mRecyclerView,
 * so it must run after initComponents, which is the order onCreate uses.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EducationalDetailsActivity extends AppCompatActivity {
    int scrollPosition = 0;
    RecyclerView mRecyclerView;
    String title,details;
    String imgurl;
    /**
     * Rows keyed "Hds_name" (String) and "Hds_id" (Integer), in the same order as the JSON array.
     */
    ArrayList<HashMap<String, Object>> array_list;
    private DetailsAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        initComponents();
        populate();
    }

    @SuppressWarnings("ConstantConditions")
    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        final ActionBar ab = getSupportActionBar();
        assert ab != null;
        //home button
        ab.setDisplayHomeAsUpEnabled(true);
        // The launching intent must carry extras, because the bundle is used without a null check.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        imgurl = bundle.getString("imgurl");
        // Expected to hold JSON array text; when the key is absent this is null, and populate
        // shows a toast instead of a list.
        details = bundle.getString("HDservices");
        getSupportActionBar().setTitle(title);
        //retain fullscreen - lollipop fix
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //to retain fullscreen
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
        //RecyclerView
        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        //list item size is not fixed
        mRecyclerView.setHasFixedSize(false);
        //if a layout manager already exists then save current position
        if (mRecyclerView.getLayoutManager() != null) {
            //get current scroll position of recyclerview
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }
        //recyclerview in LinearLayout
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //scroll to same position
        mRecyclerView.scrollToPosition(scrollPosition);

    }

    private void populate() {
        // Only null is caught here. Non-null text that is not a JSON array makes the JSONArray
        // constructor throw, and the resulting empty list is still bound.
        if (details != null) {
            array_list = new ArrayList<>();
            try {
                // Example: text [{"Hds_name":"X-Ray","Hds_id":4}] yields one row map with Hds_name
                // X-Ray and Hds_id 4.
                JSONArray deptListArray = new JSONArray(details);
                // If any object lacks one of the two keys, the loop throws and stops silently;
                // rows added before it are kept and shown.
                for(int i=0;i<deptListArray.length();i++)
                {
                    JSONObject jsonObj = deptListArray.getJSONObject(i);
                    String Hds_name = jsonObj.getString("Hds_name");
                    Integer Hds_id= jsonObj.getInt("Hds_id");
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("Hds_name",Hds_name);
                    map.put("Hds_id",Hds_id);
                    array_list.add(map);
                }
            } catch (JSONException e) {

            }
            // Bind data to the recycleview
            populateList();
        } else {
            Toast.makeText(this, "Please try again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void populateList() {
        // Built over array_list as it stands after parsing, which may be empty or partial.
        mAdapter = new DetailsAdapter(array_list, this);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The toolbar up arrow closes the screen and reports the event as handled; any other item
     * returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }


}
