/*
 * Collects a feedback message together with the sender's name, phone, address and a chosen
 * institution, then hands it to an email app. The spinner listener keeps institution current. The
 * submit button reads the four text fields and either marks the first empty one as required or,
 * when all are filled, calls send. send joins the values into a plain-text body, opens the system
 * chooser for an ACTION_SEND intent, and closes this screen.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class FeedbackActivity extends AppCompatActivity{

    EditText edtTxtfeedback,edtTxtNAME,edtTxtPHONE,edtTxtADDRESS;
    Spinner spinnerEmail;
    Button btnSubmit;

    /**
     * These fields are shared between the listeners and send. institution is written by the
     * spinner listener; the other four are written by the click handler just before send reads
     * them.
     */
    String phone,name,address,institution,msg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initComponents();
        setListeners();
    }

    private void initComponents() {

        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar_actionbar);
        edtTxtfeedback=(EditText) findViewById(R.id.edtTxtfeedback);
        spinnerEmail=(Spinner) findViewById(R.id.spinnerEmail);
        edtTxtNAME=(EditText) findViewById(R.id.edtTxtname);
        edtTxtADDRESS=(EditText) findViewById(R.id.edtTxtaddress);
        edtTxtPHONE=(EditText) findViewById(R.id.edtTxtphone);
        btnSubmit=(Button) findViewById(R.id.btnSubmit);
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.feedback));

    }

    private void setListeners() {

        spinnerEmail.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                // Position 0 is replaced by a fixed label; any other position uses the entry's own
                // text.
                int key = arg0.getSelectedItemPosition();
                // the first entry stands for all institutions
                if(key==0)
                {
                    institution="About all Institution";
                }
                else {
                    institution = spinnerEmail.getSelectedItem().toString();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                name=edtTxtNAME.getText().toString();
                phone=edtTxtPHONE.getText().toString();

                address=edtTxtADDRESS.getText().toString();

                msg=edtTxtfeedback.getText().toString();


                // The check is only for the empty string, so a field holding just a space counts
                // as filled.
                if(!name.equals("") && !phone.equals("")&&!address.equals("") && !msg.equals("")){

                    send();
                }
                else
                {
                    // The else-if chain flags only the first empty field, checked in the order
                    // name, phone, address, message. For example, if name and message are both
                    // empty, only name shows the error until the next press.
                    if(name.equals("")) {
                        edtTxtNAME.setError("Required feild");
                    }
                    else if(phone.equals("")) {
                        edtTxtPHONE.setError("Required feild");
                    }
                    else if(address.equals("")) {
                        edtTxtADDRESS.setError("Required feild");
                    }
                    else if(msg.equals("")) {
                        edtTxtfeedback.setError("Required feild");
                    }
                }

            }
        });
    }

    private void send() {
        // For institution "X", name "A", address "B", phone "1" and message "M", the body reads
        // "Feedback of institution:X", "Name:A", "Address:B", "Phone:1", "Feedback:M" on five
        // lines.
        String body="Feedback of institution:".concat(institution).concat("\n").concat("Name:").concat(name).concat("\n")
                .concat("Address:").concat(address).concat("\n").concat("Phone:").concat(phone).concat("\n")
                .concat("Feedback:").concat(msg);

        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback1@clinic.example","feedback2@clinic.example","contact@clinic.example","contact@clinic.example","feedback3@clinic.example"});

        email.putExtra(Intent.EXTRA_SUBJECT,"Feedback");
        email.putExtra(Intent.EXTRA_TEXT,body);
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        email.setType("message/rfc822");
        startActivity(Intent.createChooser(email, "Choose an Email client :"));
        // The screen closes as soon as the chooser opens, whether or not the user goes on to send
        // the mail.
        finish();


    }



    /**
     * The Up arrow finishes the screen; every other item is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
