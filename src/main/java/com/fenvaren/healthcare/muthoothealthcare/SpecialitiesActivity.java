/*
 * Shows the medical specialities as a two-column grid. onCreate sets the layout first.
 * initComponents then adds the toolbar with an up button, the RecyclerView and a
 * GridLayoutManager. populateList attaches a SpecialitiesAdapter, whose tiles start the detail
 * screens themselves, and the up button finishes the activity.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class SpecialitiesActivity extends AppCompatActivity {
    RecyclerView mRecyclerView;
    private SpecialitiesAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    int scrollPosition = 0;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialities);

        initComponents();
        populateList();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.specialities));

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);

        // keep the current scroll position when a layout manager is already set
        if (mRecyclerView.getLayoutManager() != null) {
            // A layout manager can only exist here if the layout supplied one; the cast needs a
            // LinearLayoutManager or a subclass such as GridLayoutManager. The position it reports
            // is reapplied after the grid manager replaces it; otherwise scrollPosition stays 0,
            // the top.
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        // A span count of 2 puts two tiles on each row, so the adapter's 22 specialities fill 11
        // rows.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    private void populateList() {

        // The adapter gets this activity as its context because tile clicks call startActivity on
        // it.
        mAdapter = new SpecialitiesAdapter(this);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to whatever opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
