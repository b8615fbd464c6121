/*
 * Searches doctors by name within the current hospital and lists the matches. A press on submit
 * copies the typed text into searchWord and starts a GetSearchListTask. That task hides the list
 * and button behind a progress bar and fetches JSON through DataLayer on a background thread. Back
 * on the main thread, it parses each doctor into a map and gives the list to FindDoctorAdapter.
 * The hospital id comes from the default shared preferences and falls back to "1".
 */
package com.fenvaren.healthcare.muthoothealthcare;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.fenvaren.healthcare.muthoothealthcare.model.DataLayer;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FindDoctorActivity extends AppCompatActivity{

    RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private FindDoctorAdapter mAdapter;
    ProgressBar progressBar;
    TextInputLayout doctorname_text_input_layout;

    EditText edtTxtDoctorName;
    /**
     * Holds the last submitted text. No emptiness check is made, so an empty field sends an empty
     * sword parameter.
     */
    String searchWord = "";
    int scrollPosition = 0;
    /**
     * Replaced with a new list on each non-null response, so results from an earlier search are
     * dropped.
     */
    ArrayList<HashMap<String,Object>> array_list;
    Button btnSubmit;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_a_doctor);
        initComponents();
        setListeners();

    }

    private void initComponents() {
        Toolbar mToolbar=(Toolbar)findViewById(R.id.toolbar_actionbar);
        doctorname_text_input_layout=(TextInputLayout) findViewById(R.id.doctorname_text_input_layout);
        edtTxtDoctorName=(EditText)findViewById(R.id.edtTxtDoctorName);
        btnSubmit=(Button) findViewById(R.id.btnSubmit);
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.find_a_doctor));

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        // The first fully visible row is kept only if the layout already supplied a manager;
        // otherwise the list starts at position 0.
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView
                    .getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);

        progressBar=(ProgressBar) findViewById(R.id.progress_bar);
        // The indeterminate drawable is tinted with the accent colour only below API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().
                    getColor(R.color.myAccentColor), PorterDuff.Mode.SRC_ATOP);
        }
        // This must be assigned here, because doInBackground reads preferences on every search.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    private void setListeners() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchWord=edtTxtDoctorName.getText().toString();
                // While a task runs, onPreExecute hides the button, so another search cannot start
                // until onPostExecute shows it again.
                new GetSearchListTask(searchWord).execute();
            }
        });
    }

    private void populateList() {

        mAdapter = new FindDoctorAdapter(array_list,this);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    SharedPreferences preferences;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The search word reaches the task through its constructor, so the execute parameters are not
     * used. The task keeps its own copy of the text.
     */
    private class GetSearchListTask extends AsyncTask<String, Void, String> {

        String searchWord;

        public GetSearchListTask(String searchWord) {
            super();
            this.searchWord = searchWord;
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the main thread before doInBackground, so these views can be
            // touched safely here.
            mRecyclerView.setVisibility(View.INVISIBLE);
            btnSubmit.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // result stays null when any exception is caught. onPostExecute treats null as a
            // failed request.
            String result = null;
            // "1" is used when no hospital id has been stored under "hos_id".
            String hos_id=preferences.getString("hos_id","1");
            try {
                // Both values are form-encoded, so "John Doe" is sent as "John+Doe" and "&" as
                // "%26". This keeps the query parameters from splitting.
                result = DataLayer.getFromWebService("http://api.clinic.example/clinic_service/fetch_doctor_searchlist?sword="+URLEncoder.encode(searchWord, "UTF-8")+"&hosid="+URLEncoder.encode(hos_id, "UTF-8"));
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // The views are restored before parsing, so the button reappears whether the request
            // succeeded or failed.
            mRecyclerView.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            if(result != null){

                array_list = new ArrayList<>();
                try{
                    JSONArray deptListArray = new JSONArray(result);
                    // An empty array shows a toast and still reaches populateList, so the empty
                    // list clears any earlier results.
                    if(deptListArray.length()>0) {
                        for (int i = 0; i < deptListArray.length(); i++) {
                            JSONObject jsonObj = deptListArray.getJSONObject(i);
                            // getString throws JSONException when a key is absent, and it turns a
                            // number into its text; for example, DO_id 12 becomes "12".
                            String DO_id = jsonObj.getString("DO_id");
                            String HD_id = jsonObj.getString("HD_id");
                            String imgurl = jsonObj.getString("DO_Photo");
                            String HD_name = jsonObj.getString("HD_name");
                            String DO_name = jsonObj.getString("DO_name");
                            String DO_lname = jsonObj.getString("DO_lname");
                            String DO_profile = jsonObj.getString("DO_profile");
                            String DO_Qualify = jsonObj.getString("DO_Qualify");
                            String DO_Specialize = jsonObj.getString("DO_Specialize");
                            String DO_Email = jsonObj.getString("DO_Email");

                            // only checks that the schedule is present
                            jsonObj.getJSONArray("daylist");


                            HashMap<String, Object> map = new HashMap<>();
                            map.put("DO_id", DO_id);
                            map.put("HD_id", HD_id);
                            map.put("imgurl", imgurl);
                            map.put("HD_name", HD_name);
                            map.put("DO_name", DO_name);
                            map.put("DO_lname", DO_lname);
                            map.put("DO_profile", DO_profile);
                            map.put("DO_lname", DO_lname);
                            map.put("DO_Qualify", DO_Qualify);
                            map.put("DO_Specialize", DO_Specialize);
                            map.put("DO_Email", DO_Email);

                            array_list.add(map);

                        }
                    }
                    else {
                        Toast.makeText(FindDoctorActivity.this, "No Such Docter Available", Toast.LENGTH_LONG).show();
                    }
                }
                catch (JSONException je){
                    Toast.makeText(FindDoctorActivity.this, "Please try again!", Toast.LENGTH_LONG).show();
                }
                populateList();
            }
            else {
                // On a null result, array_list and the adapter are left untouched, so the previous
                // search's rows stay on screen.
                Toast.makeText(FindDoctorActivity.this, "Please try again!", Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(result);
        }
    }
}
