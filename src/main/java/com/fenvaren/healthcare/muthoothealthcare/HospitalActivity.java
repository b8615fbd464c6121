/*
 * Shows the hospital menu as a two-column grid of tiles supplied by HospitalAdapter. onCreate runs
 * initComponents, which sets up the toolbar and the RecyclerView with its grid layout, then
 * populateList, which attaches the adapter. The up button finishes the activity.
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

public class HospitalActivity extends AppCompatActivity
{
    RecyclerView mRecyclerView;
    private HospitalAdapter mAdapter;
    SharedPreferences preferences;
    int scrollPosition = 0;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital);

        initComponents();

        populateList();
    }

    private void initComponents()
    {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.hosp));

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);

        // GridLayoutManager extends LinearLayoutManager, so this cast holds for either kind of
        // layout manager.
        if (mRecyclerView.getLayoutManager() != null)
            scrollPosition = ((LinearLayoutManager)mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

        // Two spans per row, so the adapter's 12 tiles form six rows.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

    }

    private void populateList()
    {
        // The adapter's content is fixed inside it; it needs the context only to start activities.
        mAdapter = new HospitalAdapter(this);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // Up returns to whatever launched this screen rather than to a declared parent.
            this.finish();
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
}
