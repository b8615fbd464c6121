/*
 * Shows the hospital's facilities as a two-column grid, and its up arrow closes the screen.
 * onCreate sets the layout, then initComponents sets up the toolbar and the grid, then
 * populateList attaches a FacilitiesAdapter. populateList uses mRecyclerView, which initComponents
 * assigns, so the two calls must stay in this order. Taps on cells are handled inside the adapter.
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

public class FacilitiesActivity extends AppCompatActivity {

    RecyclerView mRecyclerView;
    private FacilitiesAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    int scrollPosition = 0;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital);
        initComponents();
        populateList();
    }

    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);

        ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.facilities));

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);

        // If the view already has a layout manager, its first fully visible row is kept so the new
        // grid can scroll back to it. Otherwise scrollPosition stays 0 and the grid opens at the
        // top. The cast also holds for a GridLayoutManager, which extends LinearLayoutManager.
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
        // Two columns, so the adapter's 13 facilities fill seven rows, and the last row has one
        // cell.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

    }

    private void populateList() {
        mAdapter = new FacilitiesAdapter(this);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home, and finishing returns to the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
