/*
 * Shows a donor form filled in from intent extras and posts the completed form to a donor
 * registration service. onCreate reads ID, PERSON, AGE, MOBILE, GENDER and BLOOD from the extras
 * before initComponents runs, because initComponents pushes those values into the views and then
 * calls setListeners last to wire the spinners and buttons. The spinner listeners keep the chosen
 * positions in the Gender and Bloodgroup fields. The add button collects the text fields, and
 * SaveDonorTask sends all of them with the ID on a background thread. The task toggles the shared
 * ProgressDialog and the add button around the request, and a successful reply closes the screen.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;

public class ManageDonorProfileActivity extends AppCompatActivity {
    EditText edtTxtPhoneNumber,ext_landline,ED_locality,ED_address,ED_pincode,ED_emailid;

    HttpRequestClass htp;

    ArrayList<HashMap<String, Object>> array_list;

    /**
     * Written by SaveDonorTask's reading loop, which leaves it holding the trimmed reply body.
     */
    String line = "";

    JSONArray MemberList = null;
    // Progress dialog
    ProgressDialog pd;

    Spinner SPN_BLD_ADD_GRP,SPN_BLD_ADD_GENDER;

    Button BTN_BLOODBANK_ADD,BTN_BLOODBANK_FINISH,ED_BLD_ADD_AGE;
    EditText ED_BLD_ADD_NAME;



    /**
     * bloodgroup and gender hold the latest spinner positions set by the listeners in
     * setListeners.
     */
    int scrollPosition = 0,bloodgroup,gender,idBLOOD,idGENDER;

    /**
     * Values received from the launching screen's extras; ID is never put in a view but is sent as
     * PersonID with every save.
     */
    String ID,PERSON,AGE,MOBILE,GENDER,BLOOD;

    /**
     * Snapshot of the form taken on each add tap; Gender and Bloodgroup come from the spinner
     * listeners as position strings instead.
     */
    String Age,Person,Mobile,Landline,Location,Address,Pincode,Email,Gender,Bloodgroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registe_donor);

        // The extras must hold these keys, and BLOOD and GENDER must be integer strings, because
        // initComponents parses them as spinner positions.
        ID= getIntent().getExtras().getString("ID");
        PERSON= getIntent().getExtras().getString("PERSON");
        AGE= getIntent().getExtras().getString("AGE");
        MOBILE= getIntent().getExtras().getString("MOBILE");
        GENDER= getIntent().getExtras().getString("GENDER");
        BLOOD= getIntent().getExtras().getString("BLOOD");

        // Created before any task can run, since SaveDonorTask shows and dismisses this one
        // dialog.
        pd = new ProgressDialog(this);

        initComponents();

    }

    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);

        SPN_BLD_ADD_GRP = (Spinner) findViewById(R.id.SPN_BLD_ADD_GRP);
        // The extra is a zero-based position in the spinner's entries, so "2" selects the third
        // item; a non-numeric value throws NumberFormatException and stops onCreate.
        SPN_BLD_ADD_GRP.setSelection(Integer.parseInt(BLOOD));

        SPN_BLD_ADD_GENDER = (Spinner) findViewById(R.id.SPN_BLD_ADD_GENDER);
        SPN_BLD_ADD_GENDER.setSelection(Integer.parseInt(GENDER));

        BTN_BLOODBANK_ADD = (Button) findViewById(R.id.BTN_BLOODBANK_ADD);
        BTN_BLOODBANK_FINISH=(Button) findViewById(R.id.BTN_BLOODBANK_FINISH);

        // Age is shown on a Button rather than an EditText, but its text is still read as the age
        // on each save.
        ED_BLD_ADD_AGE = (Button) findViewById(R.id.ED_BLD_ADD_AGE);
        ED_BLD_ADD_AGE.setText(AGE);

        ED_BLD_ADD_NAME = (EditText) findViewById(R.id.ED_BLD_ADD_NAME);
        ED_BLD_ADD_NAME.setText(PERSON);

        edtTxtPhoneNumber = (EditText) findViewById(R.id.edtTxtPhoneNumber);
        edtTxtPhoneNumber.setText(MOBILE);

        ext_landline = (EditText) findViewById(R.id.ext_landline);
        ED_locality = (EditText) findViewById(R.id.ED_locality);
        ED_address = (EditText) findViewById(R.id.ED_address);
        ED_pincode = (EditText) findViewById(R.id.ED_pincode);
        ED_emailid = (EditText) findViewById(R.id.ED_emailid);

        BTN_BLOODBANK_FINISH = (Button) findViewById(R.id.BTN_BLOODBANK_FINISH);


        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Setting title for the action bar directly.
        getSupportActionBar().setTitle(getResources().getString(R.string.manage_account));

        setListeners();

    }

    private void setListeners() {

        SPN_BLD_ADD_GRP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {

                // The position becomes the posted value as a string, so choosing the third entry
                // sends "2" as Bloodgroup.
                bloodgroup = arg0.getSelectedItemPosition();

                Bloodgroup = Integer.toString(bloodgroup);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }


        });

        SPN_BLD_ADD_GENDER.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {

                // As with the blood group, the position itself is what gets posted, e.g. the first
                // entry sends "0".
                gender = arg0.getSelectedItemPosition();

                Gender = Integer.toString(gender);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }


        });
        BTN_BLOODBANK_ADD.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Every field is read again on each tap, so edits made after a rejected attempt
                // are picked up.
                Age=ED_BLD_ADD_AGE.getText().toString();
                Person=ED_BLD_ADD_NAME.getText().toString();
                Mobile=edtTxtPhoneNumber.getText().toString();
                Landline=ext_landline.getText().toString();
                Location=ED_locality.getText().toString();
                Address=ED_address.getText().toString();
                Pincode=ED_pincode.getText().toString();
                Email=ED_emailid.getText().toString();

                // All eight text fields must be non-empty before a request starts; the spinner
                // values are not checked here.
                if (!Age.equals("") && !Address.equals("") && !Person.equals("")
                        && !Mobile.equals("") && !Pincode.equals("") && !Email.equals("")&& !Landline.equals("")&& !Location.equals(""))
                { new SaveDonorTask(Age,Person,Mobile,Landline,Location,Address,Pincode,Email,Gender,Bloodgroup).execute();
                } else {
                    // Only the first empty field in this order gets an error. With both Address
                    // and Email empty, only the address field is flagged, and Email is flagged on
                    // a later tap once Address is filled.
                    if(Age.equals(""))
                    {
                        ED_BLD_ADD_AGE.setError("Required feild");
                    }
                    else if(Address.equals(""))
                    {
                        ED_address.setError("Required feild");
                    }
                    else if(Person.equals(""))
                    {
                        ED_BLD_ADD_NAME.setError("Required feild");
                    }
                    else if(Mobile.equals(""))
                    {
                        edtTxtPhoneNumber.setError("Required feild");
                    }
                    else if(Pincode.equals(""))
                    {
                        ED_pincode.setError("Required feild");
                    }
                    else if(Email.equals(""))
                    {
                        ED_emailid.setError("Required feild");
                    }
                    else if(Landline.equals(""))
                    {
                        ext_landline.setError("Required feild");
                    }
                    else if(Location.equals(""))
                    {
                        ED_locality.setError("Required feild");
                    }
                }
            }
        });

        // Closes the screen without sending anything.
        BTN_BLOODBANK_FINISH.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // ////////////////////////////////////////////////////////// DONOR INSERT

    private class SaveDonorTask extends AsyncTask<String, Void, String> {
        /**
         * Copies taken at tap time, so later edits to the form or the activity fields do not
         * change what this request sends.
         */
        String Age,Person,Mobile,Landline,Location,Address,Pincode,Email,Gender,Bloodgroup;
        public SaveDonorTask(String Age,String Person,String Mobile,String Landline,String Location,String Address,String Pincode,
                                 String Email,String Gender,String Bloodgroup) {
            this.Age = Age;
            this.Person = Person;
            this.Mobile = Mobile;
            this.Landline = Landline;
            this.Location = Location;
            this.Address = Address;
            this.Pincode = Pincode;
            this.Email = Email;
            this.Gender = Gender;
            this.Bloodgroup = Bloodgroup;

        }
        @Override
        protected void onPreExecute() {
            // Hiding the add button while the request runs keeps a second tap from starting
            // another save; onPostExecute makes it visible again.
            BTN_BLOODBANK_ADD.setVisibility(View.GONE);
            pd.show();
            pd.setMessage("Processing..");
            pd.setCancelable(false);

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            String resource = null;
            // A new client is made per request, and the finally block shuts its connection manager
            // down whatever the outcome.
            HttpClient client = new DefaultHttpClient();
            try {

                // The values go as a form body (encoded), so they stay out of the URL and the log
                String req="http://api.example/service/AddBloodDonars";
                Log.d("result", "AddBloodDonars PersonID=" + ID);
                HttpPost request = new HttpPost(req);
                // Eleven form pairs, UTF-8 encoded. Gender and Bloodgroup are spinner positions as
                // strings, and PersonID comes from the launching extras rather than from the form.
                request.setEntity(new UrlEncodedFormEntity(Arrays.<NameValuePair>asList(new BasicNameValuePair("PersonID", ID),
                        new BasicNameValuePair("Landline", Landline), new BasicNameValuePair("Address", Address),
                        new BasicNameValuePair("Location", Location), new BasicNameValuePair("Pincode", Pincode),
                        new BasicNameValuePair("Email", Email), new BasicNameValuePair("Person", Person),
                        new BasicNameValuePair("Age", Age), new BasicNameValuePair("Gender", Gender),
                        new BasicNameValuePair("Bloodgroup", Bloodgroup), new BasicNameValuePair("Mobile", Mobile)), "UTF-8"));
                HttpResponse response = client.execute(request);

                int statusCode = response.getStatusLine().getStatusCode();
                // Only HTTP 200 counts as success and the body is not inspected, so any 200 reply,
                // even an empty one, becomes a non-empty-checked but non-null result.
                if (statusCode == HttpStatus.SC_OK) {
                    BufferedReader rd = new BufferedReader(
                            new InputStreamReader(response.getEntity().getContent()));

                    StringBuilder str = new StringBuilder();
                    // Lines are joined with newlines and the whole is trimmed, so a one-line reply
                    // "OK\n" becomes "OK".
                    while ((line = rd.readLine()) != null) {
                        str.append(line + "\n");
                    }
                    line = str.toString().trim();
                    Log.d("result", line);
                    resource = line;
                }
                // else resource stays null, and onPostExecute shows "Connection Error.."
            } catch (Exception e) {

            } finally {
                client.getConnectionManager().shutdown();
            }

            // Null here covers any non-200 status and any exception, including a network failure,
            // since the catch block leaves resource unset.
            return resource;
        }
        @Override
        protected void onPostExecute(String result) {
            // The button and dialog are restored before branching, so a failed save leaves the
            // form ready for another try.
            BTN_BLOODBANK_ADD.setVisibility(View.VISIBLE);
            pd.dismiss();
            if (result == null) {
                Toast.makeText(getApplicationContext(), "Connection Error..",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getApplicationContext(), "inserted",
                    Toast.LENGTH_SHORT).show();
            super.onPostExecute(result);

            // The screen closes only after a non-null reply; on failure the user stays on the
            // filled form.
            finish();
        }

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow, enabled in initComponents, finishes this activity just like the
        // finish button.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
