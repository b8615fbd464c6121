/*
 * Collects a new donor's details, checks that eight of its values are filled, and posts them
 * through an AsyncTask together with the chosen blood group, gender and password. The age is not
 * typed in. The age button opens DatePickerFragment, whose onDateSet works out whole years from
 * the picked birth date and writes them back as the button's text, which the Add click then reads.
 * The spinner listeners keep Bloodgroup and Gender as position strings between events. On a
 * non-null reply the activity shows "inserted" and closes; on null it stays open for another try.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.fenvaren.healthcare.muthoothealthcare.model.DataLayer;

import java.util.Calendar;

import org.apache.http.message.BasicNameValuePair;

/**
 * Registers a new blood donor: the donor form of ManageDonorProfileActivity plus a password,
 * with the age taken from a date-of-birth picker.
 */
public class RegisterDonorActivity extends AppCompatActivity {
    /**
     * These views are read only on the Add click, which copies their text into the String fields
     * below.
     */
    EditText edtTxtPhoneNumber,edtTxtpassword,ext_landline,ED_locality,ED_address,ED_pincode,ED_emailid;

    /**
     * Created in onCreate, before any click can start AddDonorTask, which shows and dismisses it.
     */
    ProgressDialog pd;

    Spinner SPN_BLD_ADD_GRP,SPN_BLD_ADD_GENDER;

    /**
     * ED_BLD_ADD_AGE is a Button, not an EditText: its text is the age written by
     * DatePickerFragment. It is package-visible so the fragment can reach it through the activity.
     */
    Button BTN_BLOODBANK_ADD,BTN_BLOODBANK_FINISH,ED_BLD_ADD_AGE;
    EditText ED_BLD_ADD_NAME;

    /**
     * Snapshots of the form taken on each Add click; AddDonorTask reads them on its background
     * thread, so they must be set before execute() is called.
     */
    String Age,Person,Mobile,Password,Landline,Location,Address,Pincode,Email,Gender,Bloodgroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registe_donor);

        pd = new ProgressDialog(this);

        initComponents();
    }

    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);

        SPN_BLD_ADD_GRP = (Spinner) findViewById(R.id.SPN_BLD_ADD_GRP);
        SPN_BLD_ADD_GENDER = (Spinner) findViewById(R.id.SPN_BLD_ADD_GENDER);

        BTN_BLOODBANK_ADD = (Button) findViewById(R.id.BTN_BLOODBANK_ADD);
        BTN_BLOODBANK_FINISH = (Button) findViewById(R.id.BTN_BLOODBANK_FINISH);
        ED_BLD_ADD_AGE = (Button) findViewById(R.id.ED_BLD_ADD_AGE);

        ED_BLD_ADD_NAME = (EditText) findViewById(R.id.ED_BLD_ADD_NAME);
        edtTxtPhoneNumber = (EditText) findViewById(R.id.edtTxtPhoneNumber);
        edtTxtpassword = (EditText) findViewById(R.id.edtTxtpassword);
        // Forced visible in code, whatever the layout declares, because this form needs the
        // password.
        edtTxtpassword.setVisibility(View.VISIBLE);
        ext_landline = (EditText) findViewById(R.id.ext_landline);
        ED_locality = (EditText) findViewById(R.id.ED_locality);
        ED_address = (EditText) findViewById(R.id.ED_address);
        ED_pincode = (EditText) findViewById(R.id.ED_pincode);
        ED_emailid = (EditText) findViewById(R.id.ED_emailid);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.register_as_a_Donor));

        setListeners();
    }

    private void setListeners() {

        SPN_BLD_ADD_GRP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The position, not the label, is what gets sent: position 3 becomes "3". Until a
                // selection event arrives, the field stays null.
                Bloodgroup = Integer.toString(arg0.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        SPN_BLD_ADD_GENDER.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Gender = Integer.toString(arg0.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        ED_BLD_ADD_AGE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment is made on each click; the tag names it in the fragment manager.
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");
            }
        });

        BTN_BLOODBANK_ADD.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The age comes from the button's text, as set by onDateSet, rather than from an
                // input field.
                Age=ED_BLD_ADD_AGE.getText().toString();
                Person=ED_BLD_ADD_NAME.getText().toString();
                Mobile=edtTxtPhoneNumber.getText().toString();
                Password=edtTxtpassword.getText().toString();
                Landline=ext_landline.getText().toString();
                Location=ED_locality.getText().toString();
                Address=ED_address.getText().toString();
                Pincode=ED_pincode.getText().toString();
                Email=ED_emailid.getText().toString();

                // The password, Gender and Bloodgroup are not part of this check, so they are sent
                // as they stand.
                if (!Age.equals("") && !Address.equals("") && !Person.equals("")
                        && !Mobile.equals("") && !Pincode.equals("") && !Email.equals("")&& !Landline.equals("")&& !Location.equals(""))
                { new AddDonorTask().execute();
                } else {
                    // Only the first empty value, checked in the order age, address, name, mobile,
                    // pincode, email, landline, locality, is marked on each click.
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

        BTN_BLOODBANK_FINISH.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaves without sending anything.
                finish();
            }
        });
    }

    /**
     * Declared static, so the framework can re-create it without an outer instance. onDateSet
     * casts getActivity(), so the fragment works only when hosted by RegisterDonorActivity.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            // The dialog calls this fragment's onDateSet when the user confirms a date.
            return new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Age in whole years from the picked date of birth
            final Calendar c = Calendar.getInstance();
            int age = c.get(Calendar.YEAR) - year;
            // Calendar months and DatePicker months both start at 0, so they compare directly. The
            // year difference drops by one when this year's birthday is still ahead. A birth date
            // 30 years back but in a later month gives 30 - 1 = 29. The first day of month 0, 30
            // years back, keeps 30, because the current month and day are never smaller.
            if (c.get(Calendar.MONTH) < month || (c.get(Calendar.MONTH) == month && c.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            ((RegisterDonorActivity) getActivity()).ED_BLD_ADD_AGE.setText(String.valueOf(age));
        }
    }

    // ////////////////////////////////////////////////////////// DONOR INSERT

    private class AddDonorTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // Hiding the button stops a second submission while this one runs; onPostExecute shows
            // it again on both outcomes.
            BTN_BLOODBANK_ADD.setVisibility(View.GONE);
            pd.show();
            pd.setMessage("Processing..");
            // A non-cancelable dialog keeps the user from dismissing it before the reply arrives.
            pd.setCancelable(false);

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The values go as a form body (encoded), so they stay out of the URL
                return DataLayer.setFromWebService("http://api.example/service/AddBloodDonars",
                        new BasicNameValuePair("Landline", Landline), new BasicNameValuePair("Address", Address),
                        new BasicNameValuePair("Location", Location), new BasicNameValuePair("Pincode", Pincode),
                        new BasicNameValuePair("Email", Email), new BasicNameValuePair("Person", Person),
                        new BasicNameValuePair("Age", Age), new BasicNameValuePair("Gender", Gender),
                        new BasicNameValuePair("Bloodgroup", Bloodgroup), new BasicNameValuePair("Mobile", Mobile),
                        new BasicNameValuePair("password", Password));
            } catch (Exception e) {
                // Any exception becomes null, which onPostExecute reports as a connection error.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            BTN_BLOODBANK_ADD.setVisibility(View.VISIBLE);
            pd.dismiss();
            // Only null counts as failure. The reply's content is not inspected, so any non-null
            // string is treated as success.
            if (result == null) {
                Toast.makeText(getApplicationContext(), "Connection Error..",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getApplicationContext(), "inserted",
                    Toast.LENGTH_SHORT).show();
            super.onPostExecute(result);

            // Closing the form is the sign of success; the form is kept only after a failure.
            finish();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen just as the Finish button does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
