/*
 * Lets the user pick a date and send it for the person whose ID arrived in the launching intent.
 * The static DatePickerFragment writes the chosen date into the static editTextDate and date
 * fields. The submit listener checks that the field is not empty and then starts
 * UpdateDonateStatusTask, which sends ID and date as query parameters in an HTTP GET. The task
 * hides the submit button while it runs and keeps the response body only on status 200. Back on
 * the UI thread it either reports a connection error or opens BloodBankActivity and finishes this
 * screen.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class UpdateProfileAvailability extends AppCompatActivity {
    TextInputLayout doctorname_text_input_layout;
    int scrollPosition = 0;
    /**
     * Last picked date as day/month/year text. It is static so the static fragment can write it
     * and the task can read it when building the request.
     */
    static String date;
    ImageView btnDatePicker;
    /**
     * Static because the nested static DatePickerFragment has no reference to the activity
     * instance and can reach this view only through a static field.
     */
    static  EditText editTextDate;
    /**
     * Both are read from intent extras in onCreate; only ID is used in the request.
     */
    String PERSON,ID;
    Button btnSubmit;

    String searchWord="";
    /**
     * Shared read buffer: doInBackground writes each response line here and then the whole trimmed
     * body.
     */
    String line="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_availability);
        // getExtras() needs the launching intent to carry extras; "PERSON" and "ID" are expected
        // as string extras.
        PERSON = this.getIntent().getExtras().getString("PERSON");
        ID = this.getIntent().getExtras().getString("ID");

        // initComponents must run first, because setListeners attaches listeners to the button
        // fields that it looks up.
        initComponents();
        setListeners();
    }

    private void initComponents() {


        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        doctorname_text_input_layout = (TextInputLayout) findViewById(R.id.doctorname_text_input_layout);
        editTextDate = (EditText)findViewById(R.id. editTextDate);
        btnDatePicker=(ImageView)findViewById(R.id.btnDatePicker);
        btnSubmit=(Button)findViewById(R.id.btnSubmit);
        setSupportActionBar(mToolbar);
        //Set title in toolbar
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.available_time));

    }

    private void setListeners() {

        btnDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                DialogFragment newFragment = new DatePickerFragment();
                // The "datePicker" tag names the fragment in the manager; the picked value comes
                // back through DatePickerFragment.onDateSet.
                newFragment.show(getSupportFragmentManager(), "datePicker");
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // the date shows in editTextDate once picked on this screen
                if (editTextDate.getText().length() == 0) {
                    Snackbar.make(v, "Please select date", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                } else {
                    // execute() is called with no arguments; the task reads ID and date from the
                    // fields instead of from params.
                    new UpdateDonateStatusTask(searchWord).execute();
                }
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow is enabled in initComponents; finishing returns to the previous activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);


            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Calendar months are zero-based, hence month+1; day 7 of month index 0 in year Y
            // gives "7/1/Y".
            editTextDate.setText(day+"/"+(month+1)+"/"+year);
            // Copies the text back from the field, so the value sent always matches what is
            // displayed.
            date=editTextDate.getText().toString();
        }
    }

    private class UpdateDonateStatusTask extends AsyncTask<String, Void, String> {
        String searchWord;

        public UpdateDonateStatusTask(String searchWord) {
            this.searchWord = searchWord;

        }
        @Override
        protected void onPreExecute() {
            // Hiding the button blocks a second submit while a request is in flight; onPostExecute
            // shows it again.
            btnSubmit.setVisibility(View.GONE);
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            String result = null;
            HttpClient client= new DefaultHttpClient();
            try {
                // ID and the date text, slashes included, are concatenated into the query as they
                // stand.
                String req="http://api.example/Api_service/UpdateDonateStatus?PersonId="+ID+"&&donatedate="+date;
                Log.d("result",""+req);


                HttpGet request= new HttpGet(req);
                HttpResponse response= client.execute(request);
                int status=response.getStatusLine().getStatusCode();
                // Any status other than 200 leaves result null.
                if(status==HttpStatus.SC_OK) {

                    BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

                    StringBuilder str = new StringBuilder();

                    // Lines are joined with a trailing newline each; the trim below removes the
                    // final one.
                    while ((line = rd.readLine()) != null)
                        str.append(line + "\n");

                    line = str.toString().trim();
                    Log.d("result",line);
                    result = line;

                }
                // else result stays null, and onPostExecute shows "Connection Error.."
            }
            catch(Exception e)
            {
            }
            finally {
                // Runs in finally, so the connection manager is shut down after success, a non-200
                // status or an exception alike.
                client.getConnectionManager().shutdown();
            }

            // An exception caught above also leaves result null, which takes the same error path
            // as a non-200 status.
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            btnSubmit.setVisibility(View.VISIBLE);
            // Null means a non-200 status or an exception; any non-null body, even an empty one,
            // counts as success.
            if (result == null) {
                Toast.makeText(getApplicationContext() , "Connection Error..",Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getApplicationContext() , "Updated",Toast.LENGTH_SHORT).show();
            Intent newActivity1 = new Intent(getApplicationContext(), BloodBankActivity.class);
            startActivity(newActivity1);
            // Finishing means Back from BloodBankActivity does not return to this form.
            finish();

            super.onPostExecute(result);

        }


    }
}
