/*
 * Looks up every member registered under a mobile number and password, then deletes each one on
 * the server. A click on submit checks both fields and starts GetSearchListTask, which posts them
 * and turns the MemberList reply into array_list. On success that task starts DeleteMembersTask,
 * which posts one DeleteMember request per ID, reusing the activity's password field. The two
 * tasks share array_list, ID and password through the activity, so the delete task must only run
 * after the lookup has filled the list. A completed run shows a toast and moves to
 * BloodBankActivity.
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoveAccountActivity extends AppCompatActivity {

    /**
     * Holds the most recent member ID; the lookup loop and the delete loop both overwrite it, so
     * afterwards it has the last member's ID.
     */
    String ID;
    String PERSON;
    Button btnSubmit;
    EditText edtTxtmobile,edpassword;
    TextInputLayout doctorname_text_input_layout;
    /**
     * Filled by GetSearchListTask and read by DeleteMembersTask; each map carries the keys PERSON
     * and ID.
     */
    ArrayList<HashMap<String, Object>> array_list ;
    ProgressBar progressBar;

    /**
     * Reused by the delete loop, first as the line buffer and then as the trimmed response body.
     */
    String line = "",flag;

    //our JSONArray
    JSONArray MemberList = null;
    int scrollPosition = 0;

    String searchWord = "";

    /**
     * Set by the click handler and read directly by DeleteMembersTask, which has no password of
     * its own.
     */
    String password = "";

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
        edpassword = (EditText) findViewById(R.id.edtTxtpassword);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.remove_account));

        //search button progress bar
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // The accent tint is applied only below Lollipop; on newer versions the bar keeps its
        // theme colour.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.myAccentColor), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void setListeners() {
        btnSubmit
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Mobile is checked before password, so only one Snackbar shows at a time
                        // and the task starts only when both have text.
                        if (edtTxtmobile.getText().length() == 0 || edtTxtmobile.getText().toString() == "") {
                            Snackbar.make(v, "Please enter Mobile Number", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null).show();
                        } else {
                            if (edpassword.getText().length() == 0 || edpassword.getText().toString() == "") {
                                Snackbar.make(v, "Please Enter Password", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }else
                            {
                        // Copied into the activity fields before the task starts, because the
                        // later delete step reads password from here.
                        searchWord = edtTxtmobile.getText().toString();
                        password = edpassword.getText().toString();
                        new GetSearchListTask(searchWord,  password).execute();
                        }}
                    }
                });
    }

    /**
     * Posts the credentials, builds array_list from the MemberList array and hands off to
     * DeleteMembersTask when it is not empty.
     */
    private class GetSearchListTask extends AsyncTask<String, Void, String> {
        /**
         * These shadow the activity fields of the same names, so the lookup uses the values passed
         * to the constructor.
         */
        String searchWord, password;

        public GetSearchListTask(String searchWord, String password) {
            this.searchWord = searchWord;
            this.password = password;

        }

        @Override
        protected void onPreExecute() {
            // Hiding the button while the request runs stops the user from starting a second
            // lookup.
            btnSubmit.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = null;

            try {
                // Any exception from this call leaves result null, which onPostExecute treats as a
                // failure to retry.
                result = DataLayer.setFromWebService("http://api.example/Health_service/GetMemebersList",
                        new BasicNameValuePair("Mobile", searchWord), new BasicNameValuePair("password", password));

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
            // The progress bar stays visible on success because DeleteMembersTask runs next; only
            // the failure paths hide it.
            btnSubmit.setVisibility(View.VISIBLE);
            if (result == null) {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(RemoveAccountActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
            } else {
                array_list = new ArrayList<HashMap<String, Object>>();
                try {
                    JSONObject json = new JSONObject(result);
                    MemberList = json.getJSONArray("MemberList");
                    // When the array is empty no delete runs: the dialog's OK finishes this screen
                    // and opens BloodBankActivity.
                    if(MemberList.length()==0){

                        AlertDialog.Builder alert = new AlertDialog.Builder(RemoveAccountActivity.this);
                        alert.setTitle("Details not found");
                        alert.setMessage("Sorry no details found for your search");
                        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                                Intent backpress = new Intent(RemoveAccountActivity.this, BloodBankActivity.class);
                                finish();
                                startActivity(backpress);

                            }
                        });
                        alert.show();
                    }else{
                        array_list = new ArrayList<HashMap<String, Object>>();

                        // Each entry must have PERSON and ID. A missing key throws JSONException
                        // into the catch below, so no delete is started even if earlier entries
                        // were added.
                        for (int i = 0; i < MemberList.length(); i++){

                            JSONObject jsonObj = MemberList
                                    .getJSONObject(i);

                            // Storing each json item values in variable
                            PERSON = jsonObj.getString("PERSON");

                            ID = jsonObj.getString("ID");

                            HashMap<String, Object> map = new HashMap<String, Object>();
                            // adding each child node to HashMap key => value
                            map.put("PERSON", PERSON);
                            map.put("ID", ID);
                            Log.d("", "=====ID"+ID);

                            array_list.add(map);

                        }

                        // Started on the UI thread only after array_list holds every member.
                        new DeleteMembersTask().execute();

                    }


                } catch (JSONException e) {
                    // This branch also covers a reply that is not JSON or has no MemberList array.
                    progressBar.setVisibility(View.INVISIBLE);
                    Toast.makeText(RemoveAccountActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
                }


            }

            super.onPostExecute(result);
        }
    }

    /**
     * Deletes every ID in array_list one request at a time and reports success only if every
     * request returned 200.
     */
    private class DeleteMembersTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // Leaves the progress bar as GetSearchListTask left it, so it keeps spinning through
            // the deletes.
            btnSubmit.setVisibility(View.GONE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            // One client serves every delete request and is shut down in the finally block
            // whatever the outcome.
            HttpClient httpClient = new DefaultHttpClient();
            try {
                // every member that the mobile number and password found is removed
                for (HashMap<String, Object> member : array_list) {
                    ID = (String) member.get("ID");
                    String req = "http://api.example/Health_service/DeleteMember";
                    Log.d("result", "DeleteMember PersonID=" + ID);

                    HttpPost request = new HttpPost(req);
                    // The URL-encoded UTF-8 form carries PersonID and the password the user typed
                    // in the activity.
                    request.setEntity(new UrlEncodedFormEntity(Arrays.<NameValuePair>asList(
                            new BasicNameValuePair("PersonID", ID), new BasicNameValuePair("password", password)), "UTF-8"));
                    HttpResponse httpResponse = httpClient.execute(request);

                    // Only status 200 counts. Any other status nulls the result and stops the
                    // loop, so members after that one are not attempted.
                    if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                        BufferedReader rd = new BufferedReader(new InputStreamReader(httpResponse.getEntity().getContent()));
                        StringBuilder sBuilder = new StringBuilder();
                        while ((line = rd.readLine()) != null) {
                            sBuilder.append(line + "\n");
                        }
                        // result ends up as the body of the last request. For example, with three
                        // IDs all answering 200, the third reply's text is what onPostExecute
                        // receives.
                        line = sBuilder.toString().trim();
                        Log.d("result", line);
                        result = line;

                    } else {
                        // onPostExecute shows "Connection Error.." for a null result
                        result = null;
                        break;
                    }
                }
            } catch (Exception e) {
                // An exception at any point nulls the result, even if earlier members were already
                // deleted.
                result = null;
            } finally {
                httpClient.getConnectionManager().shutdown();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            btnSubmit.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // A null result keeps the user on this screen. Any non-null body counts as success,
            // whatever its text.
            if (result == null) {
                Toast.makeText(getApplicationContext(), "Connection Error..", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "DELETED", Toast.LENGTH_SHORT).show();
                Intent newActivity1 = new Intent(getApplicationContext(), BloodBankActivity.class);
                startActivity(newActivity1);
                finish();
            }

            super.onPostExecute(result);
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

}
