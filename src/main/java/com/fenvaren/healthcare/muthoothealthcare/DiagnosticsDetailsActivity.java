/*
 * Works as a pass-through screen. onCreate sets up the toolbar, the status bar and an empty
 * RecyclerView, and reads a branch name and id from the launching intent. It then finishes at once
 * and starts the next screen with those values under new keys. initComponents must run before
 * populateList, because populateList sends the title and Dia_id fields that initComponents fills.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;

public class DiagnosticsDetailsActivity extends AppCompatActivity {

    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView mRecyclerView;
    private DiagnosticsDetailAdapter mAdapter;
    /**
     * First row to scroll to. It stays 0 unless the RecyclerView already has a layout manager when
     * initComponents runs.
     */
    int scrollPosition = 0;

    String title, details, imgurl;
    int Dia_id;
    ArrayList<HashMap<String, Object>> array_list;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        initComponents();
        populateList();
    }

    private void initComponents(){
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();
        // The Dia_branch and Dia_id keys are set by the screen that launches this one.
        // Bundle.getInt returns 0 if Dia_id is absent.
        title = bundle.getString("Dia_branch");
        Dia_id=bundle.getInt("Dia_id");
        getSupportActionBar().setTitle(title);

        // setStatusBarColor exists only from API 21, and it takes effect only when the window has
        // the flag that lets it draw system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        // The cast assumes that any layout manager already present is a LinearLayoutManager.
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);
    }


    // Hands the selection on to the detail screen and closes this one
    private void populateList(){

        // Renames the keys for the next screen: the Dia_branch value travels as title and Dia_id
        // travels as d_id.
        Intent i = new Intent(getApplicationContext(), kozhen_Nursing_CollegeWithImage.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("d_id", Dia_id);
        i.putExtras(bundle);
        // Finishing before starting the next screen removes this one from the back stack, so
        // pressing back on the next screen skips it.
        finish();
        startActivity(i);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen and returns true to mark the item as handled.
        // All other items go to the default handling.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }else
            return super.onOptionsItemSelected(item);
    }
}
