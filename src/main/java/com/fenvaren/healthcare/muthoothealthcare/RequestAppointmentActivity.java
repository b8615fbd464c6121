/*
 * Collects a name, a phone number and a preferred date for an appointment, and will not go on
 * while any of them is empty. It then builds a mail whose subject and body name the doctor from
 * the starting intent's "title" extra. The user sends it through a mail app picked from a chooser,
 * and the screen closes as soon as the chooser starts.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Gathers an appointment request for the doctor named in the "title" extra and hands it to a mail
 * app, as FeedbackActivity does; nothing is sent from the app itself.
 */
public class RequestAppointmentActivity extends AppCompatActivity {

    EditText edtTxtNAME,edtTxtPHONE,edtTxtDATE;
    Button btnSubmit;

    String title,name,phone,date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_appointment);
        // The starting intent must carry extras with a "title" string. A null Bundle fails here,
        // and a null title fails later in the concat calls of send().
        title = getIntent().getExtras().getString("title");
        initComponents();
        setListeners();
    }

    private void initComponents() {

        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar_actionbar);
        edtTxtNAME=(EditText) findViewById(R.id.edtTxtname);
        edtTxtPHONE=(EditText) findViewById(R.id.edtTxtphone);
        edtTxtDATE=(EditText) findViewById(R.id.edtTxtdate);
        btnSubmit=(Button) findViewById(R.id.btnSubmit);
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The doctor's title also serves as the toolbar title.
        getSupportActionBar().setTitle(title);

    }

    private void setListeners() {

        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                name=edtTxtNAME.getText().toString();
                phone=edtTxtPHONE.getText().toString();
                date=edtTxtDATE.getText().toString();

                if(!name.equals("") && !phone.equals("") && !date.equals("")){

                    send();
                }
                else
                {
                    // Only the first empty field, checked as name, phone, date, gets an error per
                    // click.
                    if(name.equals("")) {
                        edtTxtNAME.setError("Required feild");
                    }
                    else if(phone.equals("")) {
                        edtTxtPHONE.setError("Required feild");
                    }
                    else if(date.equals("")) {
                        edtTxtDATE.setError("Required feild");
                    }
                }

            }
        });
    }

    private void send() {
        // The body holds one labelled line per value (Doctor:, Name:, Phone:, Preferred date:),
        // joined by newlines with no trailing newline.
        String body="Doctor:".concat(title).concat("\n").concat("Name:").concat(name).concat("\n")
                .concat("Phone:").concat(phone).concat("\n").concat("Preferred date:").concat(date);

        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback1@clinic.example","feedback2@clinic.example","contact@clinic.example","contact@clinic.example","feedback3@clinic.example"});

        email.putExtra(Intent.EXTRA_SUBJECT,"Appointment request: ".concat(title));
        email.putExtra(Intent.EXTRA_TEXT,body);
        // This MIME type makes the chooser offer apps that handle mail.
        email.setType("message/rfc822");
        startActivity(Intent.createChooser(email, "Choose an Email client :"));
        // finish() runs right after the chooser starts, so the form is gone whether or not the
        // mail is sent.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen without sending anything.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
