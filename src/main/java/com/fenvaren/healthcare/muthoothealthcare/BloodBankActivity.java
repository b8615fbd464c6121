/*
 * Shows the blood bank menu as a two-column grid whose entries come from BloodBankAdapter.
 * onCreate sets the layout, then initComponents sets up the toolbar and the RecyclerView, and then
 * populateList attaches the adapter. This order is needed because populateList uses the
 * RecyclerView that initComponents finds.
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

public class BloodBankActivity extends AppCompatActivity {

    RecyclerView mRecyclerView;
    int scrollPosition = 0;
    private BloodBankAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloodbank);
        initComponents();
        populateList();
    }

    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.blood_bank));

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        // A layout manager is present here only if the layout file sets one. In that case its
        // first fully visible item becomes the scroll target; otherwise scrollPosition stays 0.
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        // With a span count of 2, the five adapter entries are laid out as rows of two, two and
        // one.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    private void populateList() {
        mAdapter = new BloodBankAdapter(BloodBankActivity.this);
        mAdapter.notifyDataSetChanged();

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status = false;
        switch (item.getItemId()) {
            // The up arrow enabled in initComponents closes this screen and returns to the
            // previous one.
            case android.R.id.home:
                finish();
                status = true;
                break;
            default:
                status = super.onOptionsItemSelected(item);
        }
        return status;
    }
}
