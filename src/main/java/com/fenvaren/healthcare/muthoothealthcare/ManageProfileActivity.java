/*
 * Signs a member in by mobile number and password, then loads that member's details and hands them
 * to ManageDonorProfileActivity. The submit button starts GetSearchListTask, which posts both
 * values through DataLayer.setFromWebService and reads a MemberList array, from which the member's
 * ID is kept in a field. GetDetails then fetches the details for that ID with
 * DataLayer.getFromWebService and fills the PERSON, AGE, MOBILE, GENDER and BLOOD fields.
 * populateList passes these on as extras and then finishes. The two tasks share the MemberList and
 * ID fields, so GetDetails must run only after the search task has set them; an empty list at
 * either step shows a dialog leading to BloodBankActivity.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.fenvaren.healthcare.muthoothealthcare.model.DataLayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that looks up a member by mobile number and password and opens
 * the donor profile screen with the member's details.
 *
 */
public class ManageProfileActivity extends AppCompatActivity {
    Button btnSubmit;
    EditText edtTxtmobile,Edpassword;
    ArrayList<HashMap<String, Object>> array_list;
    TextInputLayout doctorname_text_input_layout;
    /**
     * Copied from the inputs on submit and handed to GetSearchListTask, which keeps its own
     * copies.
     */
    String searchWord = "",password="";
    /**
     * Holds the search result first and is then replaced by the details array in GetDetails;
     * GetDetails.onPostExecute reads its length to tell an empty reply from a failure.
     */
    JSONArray MemberList = null;
    String line = "";
    int scrollPosition = 0;
    /**
     * Filled by the two tasks and forwarded by populateList; ID is the key that links the search
     * step to the details request.
     */
    String PERSON,ID,AGE,MOBILE,GENDER,BLOOD;
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);

        initComponents();

        setListeners();
    }

    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        doctorname_text_input_layout = (TextInputLayout) findViewById(R.id.doctorname_text_input_layout);
        edtTxtmobile = (EditText) findViewById(R.id.edtTxtmobile);
        Edpassword = (EditText) findViewById(R.id.edtTxtpassword);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Setting title for the action bar directly.
        getSupportActionBar().setTitle(getResources().getString(R.string.manage_account));

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // Tint the progress bar with the accent color on pre-Lollipop devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            progressBar
                    .getIndeterminateDrawable()
                    .setColorFilter(
                            getResources().getColor(R.color.myAccentColor),
                            PorterDuff.Mode.SRC_ATOP);
        }

    }

    private void setListeners() {

        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Mobile is checked first, then password. Each missing value gets its own snackbar
                // and nothing is sent, and the lookup starts only when both have text.
                if(edtTxtmobile.getText().length() != 0 && edtTxtmobile.getText().toString() != "")
                    if(Edpassword.getText().length() != 0 && Edpassword.getText().toString() != "")
                    {
                        searchWord = edtTxtmobile.getText().toString();
                        password = Edpassword.getText().toString();

                        new GetSearchListTask(searchWord,password).execute();
                    }

                    else
                    {
                        Snackbar.make(v, "Please Enter Password", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }

                else {

                    Snackbar.make(v, "Please enter Mobile Number", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }

            }
        });
    }

    private void populateList() {
        // The six fields become string extras. The donor screen parses GENDER and BLOOD as integer
        // spinner positions, so the details reply must carry them as digits in text, e.g. "1".
        Intent newActivity1 = new Intent(ManageProfileActivity.this,
                ManageDonorProfileActivity.class);
        newActivity1.putExtra("PERSON", PERSON);
        newActivity1.putExtra("ID", ID);
        newActivity1.putExtra("AGE", AGE);
        newActivity1.putExtra("GENDER", GENDER);
        newActivity1.putExtra("MOBILE", MOBILE);
        newActivity1.putExtra("BLOOD", BLOOD);
        startActivity(newActivity1);
        // Finishing here means pressing back from the donor screen does not return to this sign-in
        // form.
        finish();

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


    // /////////////////////////////////////////// GET SEARCH DATA
    private class GetSearchListTask extends AsyncTask<String, Void, String> {

        String searchWord;
        String password;

        public GetSearchListTask(String searchWord,String password) {
            this.searchWord = searchWord;
            this.password = password;
        }

        @Override
        protected void onPreExecute() {

            // Hiding the button prevents a second lookup while one is in progress; onPostExecute
            // restores it.
            btnSubmit.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String resource = null;
            try {
                // Any exception is printed and leaves resource null, which onPostExecute handles
                // the same way as a failed call.
                resource = DataLayer
                        .setFromWebService("http://api.example/service/GetMemebersList",
                                new BasicNameValuePair("Mobile", searchWord), new BasicNameValuePair("password", password));


            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resource;
        }

        @Override
        protected void onPostExecute(String result) {

            btnSubmit.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            if (result != null) {
                array_list = new ArrayList<HashMap<String, Object>>();
                try {

                    JSONObject json = new JSONObject(result);


                    // getJSONArray throws JSONException when the key is missing, which ends in the
                    // same "Please try again!" toast as a null reply.
                    MemberList = json.getJSONArray("MemberList");

                    if (MemberList.length() == 0) {
                        // An empty list means no member matched the mobile and password; OK closes
                        // this screen and opens BloodBankActivity.
                        AlertDialog.Builder alert = new AlertDialog.Builder(
                                ManageProfileActivity.this);
                        alert.setTitle("Details not found");
                        alert.setMessage("Sorry no details found for your search");
                        alert.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di,
                                                        int arg1) {
                                        di.cancel();

                                        Intent backpress = new Intent(
                                                ManageProfileActivity.this,
                                                BloodBankActivity.class);
                                        finish();
                                        startActivity(backpress);

                                    }
                                });
                        alert.show();
                    }


                    else {
                        array_list = new ArrayList<HashMap<String, Object>>();

                        // Each pass overwrites PERSON and ID, so with several matches the last one
                        // wins: entries with IDs "5" then "9" leave ID as "9" for GetDetails.
                        for (int i = 0; i < MemberList.length(); i++) {
                            JSONObject jsonObj = MemberList.getJSONObject(i);

                            PERSON = jsonObj.getString("PERSON");
                            ID = jsonObj.getString("ID");

                            HashMap<String, Object> map = new HashMap<String, Object>();
                            map.put("PERSON", PERSON);
                            map.put("ID", ID);
                            Log.d("", "=====ID"+ID);
                            array_list.add(map);


                        }

                        // Started only after the loop has set ID, since GetDetails reads that
                        // field when it builds its URL.
                        new GetDetails().execute();
                    }
                }
                catch (JSONException e) {
                    Toast.makeText(ManageProfileActivity.this,
                            "Please try again!", Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                Toast.makeText(ManageProfileActivity.this,
                        "Please try again!", Toast.LENGTH_SHORT)
                        .show();
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Fetches the full details for the current ID off the UI thread and reports success by
     * returning that ID, or null otherwise.
     */
    public class GetDetails extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                // The ID from the search step is appended directly to the query string.
                String resource = DataLayer
                        .getFromWebService("http://api.example/service/MemberDetails?PersonID="+ID);

                if (resource != null) {
                    try {
                        JSONObject json = new JSONObject(resource);

                        MemberList = json.getJSONArray("MemberDetails");

                        // This branch runs on the background thread, so the dialog is built here
                        // but shown through runOnUiThread; its OK action matches the search step's
                        // empty-list dialog.
                        if (MemberList.length() == 0) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(
                                    ManageProfileActivity.this);
                            alert.setTitle("Details not found");
                            alert.setMessage("Sorry no details found for your search");
                            alert.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface di,
                                                            int arg1) {
                                            di.cancel();

                                            Intent backpress = new Intent(
                                                    ManageProfileActivity.this,
                                                    BloodBankActivity.class);
                                            finish();
                                            startActivity(backpress);

                                        }
                                    });
                            runOnUiThread(alert::show);
                        }

                        else {
                            // As in the search step, later entries overwrite earlier ones, so the
                            // last entry's values are the ones passed on.
                            for (int i = 0; i < MemberList.length(); i++) {

                                JSONObject jsonObj = MemberList
                                        .getJSONObject(i);

                                PERSON = jsonObj.getString("PERSON");
                                ID = jsonObj.getString("ID");
                                BLOOD = jsonObj.getString("BLOOD");
                                GENDER = jsonObj.getString("GENDER");
                                AGE = jsonObj.getString("AGE");
                                MOBILE = jsonObj.getString("MOBILE");
                                // These values are dropped, but getString still throws when a key
                                // is missing, so a reply lacking any of them leaves result null.
                                jsonObj.getString("LANDLINE");
                                jsonObj.getString("ADDRESS");
                                jsonObj.getString("LOCATION");
                                jsonObj.getString("PINCODE");
                                jsonObj.getString("EMAIL");

                            }
                            // A non-null ID signals success to onPostExecute.
                            result = ID;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // result is null when the details could not be had; an empty list has shown its dialog
            if (result != null) {
                // Success opens the donor screen with the fields set in doInBackground.
                populateList();
            } else if (MemberList.length() != 0) {
                // On failure MemberList is non-empty: it holds either the details array, when a
                // later key was missing, or the search list, when the request or parse failed
                // before reassignment. Either way the toast shows, while an empty details list
                // skips it because its dialog is already up.
                Toast.makeText(ManageProfileActivity.this,
                        "Please try again!", Toast.LENGTH_SHORT)
                        .show();
            }
            super.onPostExecute(result);
        }
    }



}
