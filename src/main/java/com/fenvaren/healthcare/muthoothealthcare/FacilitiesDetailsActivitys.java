/*
 * Lists the hospital services the caller passes as a JSON array string in the "HDservices" extra,
 * with one row per entry in a vertical RecyclerView. initComponents reads the extras and sets up
 * the toolbar, status bar and list layout. populate then parses the JSON into maps keyed
 * "Hds_name" and "Hds_id", and populateList hands them to FacilitesdetailsAdapter. All data comes
 * from the intent; nothing is fetched here.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacilitiesDetailsActivitys extends AppCompatActivity {
    /**
     * details keeps the raw JSON text from the "HDservices" extra until populate parses it. A null
     * value means the extra was absent.
     */
    String title,details;
    String imgurl;

    RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private FacilitesdetailsAdapter mAdapter;
    int scrollPosition = 0;
    ArrayList<HashMap<String, Object>> array_list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilities_details);
        initComponents();
        populate();
    }


    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        details = bundle.getString("HDservices");
        getSupportActionBar().setTitle(title);

        // On API 21 and up, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status bar
        // itself, which setStatusBarColor needs before it has any effect. Older versions have
        // neither call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.transparent));
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        // Keeps the first fully visible row only if the layout already supplied a manager.
        // Otherwise scrollPosition stays 0 and the list starts at the top.
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);
    }

    private void populate() {
        // When the extra is missing, only a toast is shown and no adapter is set, so the list
        // stays empty.
        if(details!=null){
            array_list = new ArrayList<>();
            try {
                // Expected shape, for example [{"Hds_name":"ICU","Hds_id":3}], which becomes one
                // map {Hds_name="ICU", Hds_id=3}. getInt also accepts a numeric string such as
                // "3".
                JSONArray deptListArray = new JSONArray(details);
                for (int i = 0; i < deptListArray.length(); i++) {
                    JSONObject jsonObj = deptListArray.getJSONObject(i);
                    String Hds_name = jsonObj.getString("Hds_name");
                    Integer Hds_id = jsonObj.getInt("Hds_id");



                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Hds_name", Hds_name);
                    map.put("Hds_id", Hds_id);




                    array_list.add(map);
                }
            }
            catch (JSONException je){

            }
            populateList();
        }
        else {
            Toast.makeText(this, "Please try again!", Toast.LENGTH_SHORT).show();
        }

    }

    private void populateList() {

        // A new adapter is built on every call, with this activity as its context.
        mAdapter = new FacilitesdetailsAdapter(array_list,this);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
