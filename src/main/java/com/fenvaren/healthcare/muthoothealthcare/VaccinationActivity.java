/*
 * Vaccination advice screen: the user enters a name and a birth date. Picking a date computes the
 * age in days, months and years against today and writes the matching vaccine message into print
 * at once. The message stays hidden until Submit validates both fields, shows a progress dialog
 * for two seconds and then reveals print, the greeting, the header and a thirteen-row age-stage
 * list. Most views and values are static fields so the static DatePickerFragment can write to
 * them. Tapping the date field opens the picker and hides the results again, so a new date must be
 * resubmitted before its advice shows.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;

public class VaccinationActivity extends AppCompatActivity {

    private ListView listView1;
    ProgressDialog dialog;
    /**
     * Age as "days/months/years", recomputed in onDateSet.
     */
    static String sysdate;
    /**
     * Refreshed from edname when the delayed runnable in pshow runs; the onCreate read sees the
     * empty field.
     */
    static String name;
    static EditText edname;
    /**
     * Receives the vaccine advice text from onDateSet; it is invisible until pshow reveals it.
     */
    static TextView print;
    static TextView txtheader;
    /**
     * Picked birth date as day/month/year text, set at the end of onDateSet.
     */
    static String date;
    static TextView pprint;
    View viewone;
    static String dob;
    static EditText editTextDate;
    ImageView btnDatePicker;
    Button btnSubmit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaccination);
        initComponents();
        // These lookups must precede setListeners, whose listeners use editTextDate, btnDatePicker
        // and the result views.
        edname=(EditText)findViewById(R.id.name);
        name = edname.getText().toString();
        viewone=findViewById(R.id.viewone);
        editTextDate = (EditText) findViewById(R.id.dob);
        btnDatePicker = (ImageView) findViewById(R.id.btndate);
        btnSubmit = (Button) findViewById(R.id.submitbtn);
         print = (TextView) findViewById(R.id.printtext);
        txtheader=(TextView)findViewById(R.id.txtHeader);
        pprint = (TextView)findViewById(R.id.ttext);
        setListeners();
        // Advice text stays hidden until Submit passes validation.
        print.setVisibility(View.INVISIBLE);
        // Thirteen age stages, each with the same arrow drawable, are shown as rows through
        // VaccinationAdapter.
        VaccinationModel vaccination_data[] = new VaccinationModel[] {
                new VaccinationModel("born baby",R.drawable.next),
                new VaccinationModel("6 weeks",R.drawable.next),
                new VaccinationModel("10 weeks",R.drawable.next),
                new VaccinationModel("14 weeks",R.drawable.next),
                new VaccinationModel("6 months",R.drawable.next),
                new VaccinationModel("9 months",R.drawable.next),
                new VaccinationModel("12 months",R.drawable.next),
                new VaccinationModel("15 months",R.drawable.next),
                new VaccinationModel("16 to 18 months",R.drawable.next),
                new VaccinationModel("18 months",R.drawable.next),
                new VaccinationModel("2 years",R.drawable.next),
                new VaccinationModel("4 1/2 to 5 years",R.drawable.next),
                new VaccinationModel("10 to 12 years",R.drawable.next),

        };
        // listView1 is assigned after setListeners, but the listeners read it only on a tap, by
        // which time onCreate has finished.
        VaccinationAdapter adapter = new VaccinationAdapter(this, R.layout.listrowvaccination, vaccination_data);
        listView1 = (ListView)findViewById(R.id.vaccinationchart);
        listView1.setAdapter(adapter);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the name first, so an empty name is reported even when the date is also
                // empty.
                if(edname.getText().length()==0  || edname.getText().toString()==""){
                    Snackbar.make( v, "Please Enter Name ", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                } else if(editTextDate.getText().length()==0  || editTextDate.getText().toString()==""){
                    Snackbar.make( v, "Please select your date of birth", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }
                else{
                    pshow();
                }
            }
        });


    }

    private void initComponents(){
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        //Set title in toolbar
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.vaccination));

    }
    void pshow() {
        // ProgressDialog.show already displays the dialog; the last argument makes it
        // indeterminate.
        dialog = ProgressDialog.show(VaccinationActivity.this, "", "Checking with System time", true);
        dialog.show();
        // The Handler is created on the main thread, so the runnable runs there after 2000 ms and
        // may touch views.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();

                print.setVisibility(View.VISIBLE);
                pprint.setVisibility(View.VISIBLE);
                viewone.setVisibility(View.VISIBLE);
                txtheader.setVisibility(View.VISIBLE);
                listView1.setVisibility(View.VISIBLE);

                name=edname.getText().toString();
                // Reads the name at reveal time, so edits made before Submit are reflected in the
                // greeting.
                pprint.setText("Hi \t" + name +"\n We Advice you to take following Vaccination");
            }
        }, 2000);

    }
    private void setListeners(){
        // Opening the picker from the field also hides every result view. Stale advice stays
        // hidden until the next successful Submit.
        editTextDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");
                print.setVisibility(View.INVISIBLE);
                pprint.setVisibility(View.INVISIBLE);
                viewone.setVisibility(View.INVISIBLE);
                txtheader.setVisibility(View.INVISIBLE);
                listView1.setVisibility(View.INVISIBLE);
            }
        });
        // The icon opens the same picker but leaves the result views as they are.
        btnDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");
            }
        });

    }
    public boolean onOptionsItemSelected(MenuItem item) {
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


            // Create a new instance of DatePickerDialog and return it; a birth date is never
            // after today
            DatePickerDialog picker = new DatePickerDialog(getActivity(), this, year, month, day);
            // Capping the picker at today keeps the computed years at zero or more.
            picker.getDatePicker().setMaxDate(c.getTimeInMillis());
            return picker;
        }

        /**
         * Worked case: today is 10 March and the birth date is 20 January of the same year. That
         * gives days -10, months 2, years 0. Stepping back to February (28 days) gives
         * max(28,20)=28, so days become 18 and months 1. The result, 0 years 1 month 18 days,
         * lands on the "months == 1 && days > 14" branch.
         */
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Age (days/months/years) from the chosen date to today: days borrow the previous
            // month's length (no less than the birth day, so the days never go negative),
            // months borrow 12 from the years
            final Calendar c = Calendar.getInstance();
            int today = c.get(Calendar.DAY_OF_MONTH);
            int cmonth = c.get(Calendar.MONTH);
            int cyear = c.get(Calendar.YEAR);

            int days = today - day;
            int months = cmonth - month;
            int years = cyear - year;
            if (days < 0) {
                c.add(Calendar.MONTH, -1);
                // Taking the larger of the two values covers birth days past the previous month's
                // end. With a birth day of 31, a 30-day previous month and today the 1st, days
                // become -30+31=1.
                days += Math.max(c.getActualMaximum(Calendar.DAY_OF_MONTH), day);
                months = months - 1;
            }
            if (months < 0) {
                years = years-1;
                // Borrowing a year: months -2 with years 3 becomes 10 months and 2 years.
                months = 12 + months;
            } else {
                years = 1 * years;
                months = 1 * months;
            }
            // Example value "18/1/0" for the worked case above.
            sysdate = (String.valueOf(days) + "/" + String.valueOf(months) + "/" + String.valueOf(years));
            if (sysdate.equals("")) {
                print.setText("Sorry !! You do not have any  Vaccination ");
            }
            // Branches are tested in order and the first match wins. A later range therefore
            // covers only what earlier ones leave, e.g. 1 year 6 months is caught before the 4–6
            // month branch.
            if (years > 12) {
                print.setText("Sorry !! You do not have any  Vaccination ");
            } else if (years <= 12 && years >= 10) {
                print.setText(" \n *HPV "  + "\n*Tdap/Td ");
            } else if (years < 10 && years > 4 && months > 0) {
                print.setText(" Sorry!!! \n There is no vaccination avaliable for your kid at this time!!.\n next vaccination avaliable in between 10 to 12 years old !!!" +
                        " \n Then you can take following vaccination" +
                        " \n *DTwP B2lDTaP 82 \n*OPV 3 \n *MMR 2 \n *Varicella 2 \n *Typhoid 2   ");
            } else if (years == 4 && months >= 6 && months <= 11) {
                print.setText(" *DTwP B2lDTaP B2 \n*OPV 3 \n *MMR 2 \n *Varicella 2 \n *Typhoid 2  ");
            } else if (years <= 4 && years >= 2 && months <= 6 && (years > 2 || months > 0)) {
                print.setText(" Sorry!!! \n There is no vaccination avaliable for your kid at this time!!." +
                        "\n next vaccination avaliable in between 4 1/2 to 5 years old !!!" +
                        " \n Then you can take following vaccination" +
                        "\n*DTwP B2lDTaP B2" +
                        "*OPV 3 \n*MMR 2 \n*Varicella 2 \n*Typhoid 2 ");
            } else if (years == 2 && months == 0){
                print.setText("*Typhoid 1  ");
            }  else if (years < 2 && years >= 1 && months > 6) {
                print.setText("Sorry!!! \n There is no vaccination avaliable for your kid at this time!!." +
                        "\n next vaccination avaliable in 2 years old  onwards!!!" +
                        " \n  Then you can take following vaccination" +
                        " \n *Typhoid 1");
            } else if (years == 1 && months == 6) {
                print.setText("*Hep-A 2  ");
            } else if (years == 1 && months >= 4 && months <= 6) {
                print.setText("*DTwP B1lDTap 81 " + "\n *IPV B1 " + "\n*Hib 81 ");
            } else if (years == 1 && months < 4 && months > 2 ) {
                print.setText("*MMR 1 \n *Varicella 1 \n*PCV booster ");
            } else if (years >= 1 && years < 2 && months >= 1 && months < 3) {
                print.setText("Sorry!!! \nThere is no vaccination avaliable for your kid at this time!!" +
                        "\nnext vaccination avaliable in 15 month onwards." +
                        "\nThen you can take following Vaccination  " +
                        "\n *MMR 1 \n *Varicella 1 \n*PCV booster ");
            } else if (years == 1 && months == 0 ) {
                print.setText("*Hep-A 1 ");
            } else if (years == 0 && months <= 12 && months > 9) {
                print.setText("Sorry!!! \nThere is no vaccination avaliable for your kid at this time!!" +
                        "\n next vaccination avaliable in 12 months onwards." +
                        "\nThen you can take following Vaccination " +
                        "\n *Hep-A 1 ");
            } else if (years == 0 && months == 9) {
                print.setText("*oPv 2 " + "\n *Measles ");
            } else if (years == 0 && months > 6 && months < 9) {
                print.setText("Sorry!!! \nThere is no vaccination avaliable for your kid at this time!!" +
                        "\nnext vaccination avaliable in 9 months onwards." +
                        "\nThen you can take following Vaccination " +
                        "\n*oPv 2 \n *Measles ");
            } else if (years == 0 && months == 6 ){
                print.setText("*OPV 1 \n *Hep-B 3");
            } else if (years ==  0 && months <6 && months > 3 && days > 14) {
                print.setText("Sorry!!! \nThere is no vaccination avaliable for your kid at this time!! " +
                        "\nnext vaccination avaliable in 6 months onwards." +
                        "\nThen you can take following Vaccination " +
                        "\n*OPV 1 \n *Hep-B 3");
            } else if (years == 0 && months == 3 && days <= 14) {
                print.setText(" \n *DTwp 3/DTap 3 " + "\n *IPV 3 " + "\n*Hib 3 " + "\n *Rotavirus 3" + "\n *PCV 3");
            } else if (years == 0 && months == 3 && days > 14) {
                print.setText(" Sorry!!! \nThere is no vaccination avaliable for your kid at this time!! " +
                        "\nnext vaccination avaliable in 14th week onwards." +
                        "\nThen you can take following Vaccination " +
                        "\n*DTwp 3/DTap 3 " + "\n *IPV 3 " + "\n*Hib 3 " + "\n *Rotavirus 3" + "\n *PCV 3");
            } else if (years == 0 && months == 2 && days <= 14 && days >= 0) {
                print.setText("*DTwP 2lDTaP 2 " + "\n *IPV 2 " + "\n*Hib 2 " + "\n *Rotavirus 2" + "\n *PCV 2");
            } else if (years == 0 && months == 2 && days > 14) {
                print.setText(" Sorry!!! \nThere is no vaccination avaliable for your kid at this time!!" +
                        "\nnext vaccination avaliable in 10th week onwards." +
                        "\nThen you can take following Vaccination         " +
                        "\n*DTwP 2lDTaP 2 " + "\n *IPV 2 " + "\n*Hib 2 " + "\n *Rotavirus 2" + "\n *PCV 2");
            } else if (years == 0 && months == 1 && days <= 14) {
                print.setText("*DTwP llDTaP I " + "\n *IPV 1 " + "\n*Hib 1 " + "\n *Rotavirus 1" + "\n *PCV 1");
            } else if (years == 0 && months == 1 && days > 14) {
                print.setText(" Sorry!!! \nThere is no vaccination avaliable for your kid at this time!!" +
                        "\nnext vaccination avaliable in 6th week onwards." +
                        "\nThen you can take following Vaccination         " +
                        "\n*DTwP llDTaP I " + "\n *IPV 1 " + "\n*Hib 1 " + "\n *Rotavirus 1" + "\n *PCV 1");
            } else if (years == 0 && months <= 1 && days <= 14) {
                print.setText("\n *BCG " + "\n *OPV O " + "\n *Hep-B 1");
            } else if (years == 0 && months == 0 && days == 0) {
                print.setText("Sorry !! You do not have any Vaccination");
            } else {
                print.setText("Sorry !! You do not have any Vaccination");
            }
            // Same month+1 formatting as the picker in the update screen. It is written after the
            // advice so the field shows the picked date.
            editTextDate.setText(day+"/"+(month+1)+"/"+year);
            date=editTextDate.getText().toString();

        }
    }
}
