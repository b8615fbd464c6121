/*
 * Screen that shows one vaccination age group: a heading and a list of vaccines taken from the
 * Intent that started it. It sets up the toolbar with an up arrow, fills two TextViews from the
 * "bornbaby" and "va" extras, and closes itself when the up arrow is pressed.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

public class VaccinationList extends AppCompatActivity {
    TextView head, tv;
    String tittle, t2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaccination_list);
        initComponents();

        head = (TextView) findViewById(R.id.heading);
        tv = (TextView) findViewById(R.id.content);

        Intent intent = getIntent();
        // A missing extra gives null here, and the TextView then shows no text.
        tittle = intent.getStringExtra("bornbaby");
        t2 = intent.getStringExtra("va");

        head.setText(tittle);
        tv.setText(t2);


    }

    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.vaccinationlist));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else return super.onOptionsItemSelected(item);
    }
}
