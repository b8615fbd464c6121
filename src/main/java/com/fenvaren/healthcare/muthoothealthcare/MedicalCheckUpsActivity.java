/*
 * Shows an introductory paragraph on health checkups and three buttons, each opening its own
 * activity for one checkup package. onCreate binds the text view and buttons, sets up the toolbar
 * with an Up arrow and a title from string resources, then populate fills the text and attaches
 * the click listeners. Tapping Up finishes the activity.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MedicalCheckUpsActivity extends AppCompatActivity {

    TextView txtDetails;
    /**
     * Each button launches a different activity, and the listeners are attached in populate.
     */
    Button Standrad,Master,Woman;
    Context mContext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_checkups);
        txtDetails = (TextView) findViewById(R.id.txtDetails);
        Standrad = (Button)findViewById(R.id.StandradHealthCheckup);
        Master =(Button)findViewById(R.id.MasterHealthCheckup);
        Woman =(Button)findViewById(R.id.WomanHealthCheckup);
        // The views are bound above before populate, because populate calls methods on all four of
        // them.
        initComponents();
        populate();
    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.Medical_Check_ups));
    }

    private void populate() {
        txtDetails.setText("Routine health checkups are important for quality living. They help diagnose ailments at an early stage. Many disorders do not produce obvious symptoms until the disease is well advanced. These diseases can be effectively treated if it is identified early. We may appear fit and healthy but our lifestyle takes a toll on our health. Unhealthy eating habits, overeating,extended working hours, inadequate rest, sedentary lifestyle with no exercise, use of alcohol and tobacco - all this plays havoc on the health of an individual. Often with the fast paced life one does not have the time to go for a health check up until there is a medical crisis.Periodic health checks help detect disease early and with corrective action can ensure prevention or treatment aimed at cure or containment.\u00a0We have a host of health check-up packages.");
        Standrad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context only supplies the package for this explicit Intent. The
                // launch goes through this activity's startActivity, so the new screen opens in
                // the current task without a new-task flag.
                Intent i = new Intent(getApplicationContext(), standardhealthActivity.class);
                startActivity(i);
            }
        });
        Master.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), masterhealthActivity.class);
                startActivity(i);
            }
        });
        Woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), womenshealthActivity.class);
                startActivity(i);
            }
        });
    }


    /**
     * Up finishes this screen, and other menu items are passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
