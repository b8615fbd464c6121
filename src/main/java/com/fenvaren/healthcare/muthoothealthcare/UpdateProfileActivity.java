/*
 * Collects a mobile number and password and checks that neither is empty. GetSearchListTask then
 * sends them through DataLayer.setFromWebService on a background thread and parses the
 * "MemberList" array from the JSON reply. An empty list shows a dialog that leads to
 * BloodBankActivity. A non-empty list puts the parsed PERSON and ID into fields, and populateList
 * passes them to UpdateProfileAvailability and closes this screen. A failed request or unparseable
 * reply shows "Please try again!".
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

public class UpdateProfileActivity extends AppCompatActivity {

    TextInputLayout doctorname_text_input_layout;
    ProgressBar progressBar;
    /**
     * PERSON and ID are written on each pass of the loop in onPostExecute and read by
     * populateList, so they end up holding the last member's values.
     */
    String ID,searchWord="",PERSON,password="";
    JSONArray MemberList = null;

    int scrollPosition = 0;
    ArrayList<HashMap<String, Object>> array_list;
    EditText edtTxtmobile, Edpassword;
    Button btnSubmit;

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
        getSupportActionBar().setTitle(getResources().getString(R.string.last_donated));

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Before Lollipop the indeterminate spinner is tinted with the accent colour here; later
        // versions keep their default drawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.myAccentColor), PorterDuff.Mode.SRC_ATOP);

    }


    private void setListeners() {

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check rejects an empty field. Mobile is checked first, so with both
                // fields empty only the mobile prompt appears.
                if (edtTxtmobile.getText().length() != 0 && edtTxtmobile.getText().toString() != "") {

                    if (Edpassword.getText().length() != 0 && Edpassword.getText().toString() != "") {
                        searchWord = edtTxtmobile.getText().toString();
                        password = Edpassword.getText().toString();

                        // The values go in through the constructor, and doInBackground ignores its
                        // varargs. Each tap creates a new task because an AsyncTask can execute
                        // only once.
                        new GetSearchListTask(searchWord, password).execute();
                    } else {
                        Snackbar.make(v, "Please Enter Password", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }

                } else {
                    Snackbar.make(v, "Please enter Mobile Number", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }

            }
        });
    }

    /**
     * AsyncTask that looks up the member list for the entered mobile number and password
     */
    private class GetSearchListTask extends AsyncTask<String, Void, String> {
        String  searchWord,password;


        public GetSearchListTask(String searchWord,String password) {
            this.searchWord = searchWord;
            this.password = password;


        }

        @Override
        protected void onPreExecute() {
            // The Submit button is hidden while the spinner shows, so no second request can start
            // from it until onPostExecute restores it.
            btnSubmit.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String response = null;



            // Every exception is printed and swallowed, leaving response null, which onPostExecute
            // treats as a failed request.
            try {
                // Sends the values as name-value pairs named "Mobile" and "password".
                response = DataLayer.setFromWebService("http://healthcare.example/member_service/GetMemebersList",
                        new BasicNameValuePair("Mobile", searchWord), new BasicNameValuePair("password", password));

            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            btnSubmit.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // A null result means the call threw, so only the toast is shown.
            if (result != null) {
                array_list = new ArrayList<>();
                try {

                    JSONObject json = new JSONObject(result);
                    // getJSONArray throws JSONException when the key is missing or is not an
                    // array, which lands in the toast branch.
                    MemberList = json.getJSONArray("MemberList");
                    if (MemberList.length() == 0) {


                        AlertDialog.Builder alert = new AlertDialog.Builder(UpdateProfileActivity.this);
                        alert.setTitle("Details not found");
                        alert.setMessage("Sorry no details found for your search");
                        // OK cancels the dialog, finishes this screen and opens BloodBankActivity.
                        // finish only marks the activity for closing, so the launch after it still
                        // happens.
                        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int arg1) {
                                di.cancel();
                                Intent backpress = new Intent(UpdateProfileActivity.this, BloodBankActivity.class);
                                finish();
                                startActivity(backpress);
                            }
                        });

                        alert.show();

                    } else {
                        array_list = new ArrayList<>();
                        // Every member is added to array_list, but the PERSON and ID fields are
                        // overwritten on each pass, so with two members the second member's values
                        // reach populateList.
                        for (int i = 0; i < MemberList.length(); i++) {
                            JSONObject jsonObj = MemberList.getJSONObject(i);

                            // getString throws when a key is absent, which aborts the whole loop
                            // and shows the toast instead of navigating.
                            PERSON = jsonObj.getString("PERSON");
                            ID = jsonObj.getString("ID");

                            HashMap<String, Object> map = new HashMap<String, Object>();
                            map.put("PERSON", PERSON);
                            map.put("ID", ID);

                            array_list.add(map);

                        }
                        populateList();
                    }

                } catch (JSONException e) {
                    Toast.makeText(UpdateProfileActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(UpdateProfileActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
            }

            super.onPostExecute(result);
        }
    }

    private void populateList() {
        // PERSON and ID go as string extras, and finish drops this form, so Back from the next
        // screen skips it.
        Intent newActivity1 = new Intent(UpdateProfileActivity.this, UpdateProfileAvailability.class);
        newActivity1.putExtra("PERSON", PERSON);
        newActivity1.putExtra("ID", ID);
        startActivity(newActivity1);
        finish();

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the form without sending anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else return super.onOptionsItemSelected(item);
    }


}
