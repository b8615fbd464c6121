/*
 * Shows one education entry, chosen by the id in the launching intent. onCreate first calls
 * initComponents, which sets up the toolbar and the list and reads the "title" and "d_id" extras.
 * It then calls populateList, which branches on that id. The id either binds a one-row list
 * through EducationDetailAdapter or replaces this screen with a dedicated activity. populateList
 * depends on the fields initComponents fills, so the two calls must stay in this order.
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

public class EducationDetailsActivity extends AppCompatActivity {
    /**
     * Starts at 0 and changes only when the view already has a linear layout manager, so a fresh
     * screen scrolls to the top.
     */
    int scrollPosition = 0;
    RecyclerView mRecyclerView;
    String title,details;
    String imgurl;
    int detail;
    /**
     * Rows given to the adapter; each row is a map holding "title" (String) and "d_id" (Integer).
     */
    ArrayList<HashMap<String, Object>> array_list;
    private EducationDetailAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        initComponents();
        populateList();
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
        // getInt returns 0 when "d_id" is absent. No branch in populateList matches 0, so the list
        // is left without an adapter.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        detail = bundle.getInt("d_id");
        getSupportActionBar().setTitle(title);
        //retain fullscreen - lollipop fix
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //to retain fullscreen
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // From Lollipop on, the window draws the system bar backgrounds with a transparent
            // status bar so content shows behind it. setStatusBarColor needs API 21, so older
            // versions skip this block.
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


    private void populateList() {
        array_list = new ArrayList<>();

        // The single row repeats the extras this screen was opened with, so the adapter gets the
        // same title and id.
        HashMap<String, Object> map = new HashMap<>();

        map.put("title", title);
        map.put("d_id", detail);

        array_list.add(map);

        // 1012 is shown in the list, the other ids open their own screens
        if(detail==1012)
        {

            mAdapter = new EducationDetailAdapter(array_list, this);
            mAdapter.notifyDataSetChanged();
            mRecyclerView.setAdapter(mAdapter);
        }else if(detail==1013){
            // The intents carry no extras, so the target screens receive nothing from this one.
            // finish only schedules closing, so startActivity still launches the new screen, and
            // Back from it skips this one.
            Intent i = new Intent(getApplicationContext(),kozhen_Nursing_CollegeWithImage.class);
            finish();
            startActivity(i);
        }else if(detail==1014){

                Intent i = new Intent(getApplicationContext(),AlliedCollegeWithImage.class);
            finish();

                startActivity(i);

        }else if(detail==1015){

            Intent i = new Intent(getApplicationContext(),FenvarenEducationCentreWithImage.class);
            finish();

            startActivity(i);
        }else if(detail==1016){

            Intent i = new Intent(getApplicationContext(),SchoolOfNursingWithImage.class);
            finish();

            startActivity(i);
        }

        }


    /**
     * The toolbar up arrow, enabled in initComponents, closes the screen and reports the event as
     * handled; any other item returns the superclass result.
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
