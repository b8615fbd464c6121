/*
 * Shows a department's service list. onCreate first reads the intent extras and sets up the
 * toolbar and an empty RecyclerView, then parses the "HDservices" extra as a JSON array into one
 * map per entry and hands that list to DetailsAdapter. Every map carries the same "depart_desc"
 * extra alongside the entry's name and id. When "HDservices" is absent, no adapter is set and a
 * toast asks the user to try again. The toolbar's up arrow closes the activity.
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

public class DetailsActivity extends AppCompatActivity {

    RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private DetailsAdapter mAdapter;
    ArrayList<HashMap<String, Object>> array_list;
    String depart_desc,title,imgurl,details;
    int scrollPosition=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // initComponents must run first, because it fills details and depart_desc and installs the
        // layout manager that populate's adapter needs.
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);

        // The launching intent must carry extras. getString returns null for a missing key, and a
        // missing "HDservices" leads populate to the retry toast.
        Bundle bundle = getIntent().getExtras();
        depart_desc = bundle.getString("depart_desc");
        title = bundle.getString("title");
        imgurl = bundle.getString("imgurl");
        details = bundle.getString("HDservices");

        getSupportActionBar().setTitle(title);

        // setStatusBarColor exists only from API 21, so the transparent status bar is applied only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        // If a layout manager is already attached, the first fully visible row is remembered and
        // restored after the new LinearLayoutManager replaces it. Otherwise scrollPosition stays 0
        // and the list opens at the top.
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);

    }
    private void populate() {
        if(details!=null){
            array_list=new ArrayList<>();
            String Hds_name;
            Integer Hds_id;
            try {
                // An input of [{"Hds_name":"X","Hds_id":3}] yields one map {Hds_name=X, Hds_id=3,
                // depart_desc=…}. Bad JSON or a missing key throws JSONException, which ends the
                // loop, and rows added before it stay in the list.
                JSONArray deptListArray = new JSONArray(details);
                for (int i = 0; i < deptListArray.length(); ++i) {
                    JSONObject jsonObj = deptListArray.getJSONObject(i);
                    Hds_name = jsonObj.getString("Hds_name");
                    Hds_id = jsonObj.getInt("Hds_id");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Hds_name", Hds_name);
                    map.put("Hds_id", Hds_id);
                    map.put("depart_desc",depart_desc);
                    array_list.add(map);

                }
            } catch (JSONException e) {
            }
            // This runs even after a parse failure, so a partial or empty list is still shown.
            populateList();
        }else {
            Toast.makeText(this, "Please try again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void populateList() {
        // A new adapter is built over array_list, which its constructor keeps by reference.
        mAdapter = new DetailsAdapter(array_list,DetailsActivity.this);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // android.R.id.home is the up arrow enabled in initComponents. Finishing returns to the
        // previous screen, and other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
