/*
 * Finds blood donors by blood group and lists them in a RecyclerView. The spinner listener records
 * the selected position, and the submit button sends that position as the Bloodgroup query value
 * through GetSearchListTask. The task fetches and parses the Donars array on a worker thread into
 * array_list, a list of maps with seven string fields. Its onPostExecute either shows a warning
 * dialog that leads back to BloodBankActivity or hands the list to SearchDonorAdapter. Spinner
 * position 0 counts as no group chosen, so a search needs a selection first.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.fenvaren.healthcare.muthoothealthcare.model.DataLayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONObject;

public class SearchDonorActivity extends AppCompatActivity {


    Button btnSubmit;
    EditText edtTxtDoctorName;
    TextInputLayout doctorname_text_input_layout;
    /**
     * Rebuilt by every search; each map holds PERSON, AGE, MOBILE, LANDLINE, ADDRESS, LOCATION and
     * PINCODE.
     */
    ArrayList<HashMap<String, Object>> array_list;
    private SearchDonorAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    ProgressBar progressBar;
    /**
     * Spinner position of the chosen blood group; 0 means nothing has been picked.
     */
    int selection;

    Spinner spinnerBloodGroup;
    //our JSONArray
    JSONArray contacts = null;
    RecyclerView mRecyclerView;
    int scrollPosition = 0;

    String searchWord = "";

    /**
     * The selection in string form, as it is sent in the query.
     */
    String indexx = "";

    SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_donor);

        initComponents();
        setListeners();
    }

    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        doctorname_text_input_layout = (TextInputLayout) findViewById(R.id.doctorname_text_input_layout);
        edtTxtDoctorName = (EditText) findViewById(R.id.edtTxtDoctorName);
        spinnerBloodGroup = (Spinner) findViewById(R.id.spinnerBloodGroup);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.find_donor));

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);

        // Only a layout manager already set from the layout would give a saved position here;
        // otherwise scrollPosition stays 0.
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }



            mLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.scrollToPosition(scrollPosition);


        //search button progress bar
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.myAccentColor), PorterDuff.Mode.SRC_ATOP);

            preferences = PreferenceManager.getDefaultSharedPreferences(this);
        }


    }

    private void setListeners() {
        btnSubmit
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position number itself is the query value. For example, the fourth
                        // spinner entry (position 3) sends Bloodgroup=3.
                        indexx = Integer.toString(selection);
                        if (selection == 0){
                            Toast.makeText(SearchDonorActivity.this, "please select blood group",Toast.LENGTH_SHORT).show();
                        }else {
                            new GetSearchListTask(indexx).execute();
                        }
                    }
                });

        spinnerBloodGroup
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView,
                                               View selectedItemView, int position, long id) {

                        // A new group hides the previous results, so an old list is never shown
                        // under a different group.
                        selection = parentView.getSelectedItemPosition();
                        indexx = Integer.toString(selection);
                        mRecyclerView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });
    }

    private class GetSearchListTask extends AsyncTask<String, Void, String> {
        String Indexx;

        /**
         * Indexx is copied from the activity's indexx field, not from the parameter; from the
         * click handler both hold the same value.
         */
        public GetSearchListTask(String searchWord) {
            Indexx = indexx;
        }

        @Override
        protected void onPreExecute() {
            // Hiding the list and the button during the request keeps stale rows out of view and
            // blocks a repeated search.
            mRecyclerView.setVisibility(View.INVISIBLE);
            btnSubmit.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = null;

            try {
                // Indexx is appended without encoding; from the click handler it is always a
                // decimal position number.
                result = DataLayer.getFromWebService("http://api.example/Health_service/GetDonarsList?Bloodgroup=" + Indexx);
                JSONObject json = null;
                json = new JSONObject(result);
                contacts = json.getJSONArray("Donars");
                array_list = new ArrayList<HashMap<String, Object>>();
                // For an empty array the dialog is built here and shown through runOnUiThread.
                // result stays non-null and array_list is empty, so onPostExecute also installs an
                // empty adapter.
                if(contacts.length()==0){

                    AlertDialog.Builder alert = new AlertDialog.Builder(SearchDonorActivity.this);
                    alert.setTitle("Details not found");
                    alert.setMessage("Sorry no details found for your search");
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.cancel();
                            Intent backpress = new Intent(SearchDonorActivity.this, BloodBankActivity.class);
                            finish();
                            startActivity(backpress);

                        }
                    });
                    runOnUiThread(alert::show);
                }else{

                    for (int i = 0; i < contacts.length(); i++){

                        JSONObject jsonObj = contacts
                                .getJSONObject(i);

                        // Storing each json item values in variable
                        String PERSON = jsonObj.getString("PERSON");
                        // All seven keys must be present; a missing one throws into the generic
                        // catch, which nulls the result.
                        String AGE = jsonObj.getString("AGE");
                        String MOBILE = jsonObj.getString("MOBILE");
                        String LANDLINE = jsonObj.getString("LANDLINE");
                        String ADDRESS = jsonObj.getString("ADDRESS");
                        String LOCATION = jsonObj.getString("LOCATION");
                        String PINCODE = jsonObj.getString("PINCODE");

                        HashMap<String, Object> map = new HashMap<String, Object>();
                        // adding each child node to HashMap key => value
                        map.put("PERSON", PERSON);
                        map.put("AGE", AGE);
                        map.put("MOBILE", MOBILE);
                        map.put("LANDLINE", LANDLINE);
                        map.put("ADDRESS", ADDRESS);
                        map.put("LOCATION", LOCATION);
                        map.put("PINCODE", PINCODE);

                        array_list.add(map);

                    }

                }
            } catch (ClientProtocolException e) {
                // When the fetch itself throws, result was never assigned and so is still null.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // an answer that isn't the donor list counts as no answer
                result = null;
                e.printStackTrace();
            }

            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            // The list view is shown again in every branch, before the result is checked.
            mRecyclerView.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // A null result means the fetch or the parse failed; OK on the dialog finishes this
            // screen and opens BloodBankActivity.
            if (result == null) {
                AlertDialog.Builder alert = new AlertDialog.Builder(SearchDonorActivity.this);
                alert.setTitle("Warning");
                alert.setMessage("No match found,please try again");


                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        Intent backpress = new Intent(SearchDonorActivity.this, BloodBankActivity.class);
                        finish();
                        startActivity(backpress);

                    }
                });

                alert.show();
                super.onPostExecute(result);
            } else if (array_list == null) {

                AlertDialog.Builder alert = new AlertDialog.Builder(SearchDonorActivity.this);
                alert.setTitle("Warning");
                alert.setMessage("No match found,please try again");
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        Intent backpress = new Intent(SearchDonorActivity.this, BloodBankActivity.class);
                        finish();
                        startActivity(backpress);

                    }
                });

                alert.show();

                super.onPostExecute(result);
            }else {
                // Reached whenever parsing succeeded, including the empty-array case, which then
                // shows an empty list.
                populateList();
                super.onPostExecute(result);

            }


        }


    }


    /**
     * Builds a fresh adapter around array_list each time, so the RecyclerView always shows the
     * latest search.
     */
    private void populateList() {

        mAdapter = new SearchDonorAdapter(
                array_list,  SearchDonorActivity.this
        );
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);


        if (array_list.equals(""))
        {array_list.clear();}

    }

    /**
     * Removes rows from the front size times, then sends one range notice. For example, size 4
     * removes four items and calls notifyItemRangeRemoved(0, 4). mAdapter must already exist
     * whenever the list is non-empty.
     */
    public void clearData() {
        // clear the data
        int size = array_list.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                array_list.remove(0);
            }

            mAdapter.notifyItemRangeRemoved(0, size);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the toolbar finishes the search screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

}
