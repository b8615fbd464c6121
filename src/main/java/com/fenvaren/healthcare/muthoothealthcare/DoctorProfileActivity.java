/*
 * Shows one doctor's profile from the extras of the launching intent and lets the user go on to
 * request an appointment. onCreate sets the layout, initComponents binds the views, installs the
 * toolbar as action bar and copies the extras into string fields, and then populateList writes
 * those fields into the views and loads the photo with Picasso. The appointment button passes the
 * title on to RequestAppointmentActivity, and the toolbar's Up item closes the screen.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class DoctorProfileActivity extends AppCompatActivity
{
    /**
     * Each field holds one string extra copied in initComponents. Each stays null until that runs,
     * and populateList, request and the inner adapter read them afterwards.
     */
    String title,hdn,designation,pro,did,hid,DO_Qualify,imgurl,email,dyid,dady,DA_frmTime,DA_toTime;
    ImageView imgIcon;
    TextView txtTitle,dep, emailtxt,txtDesignation,txtProffessionalQualification,txtExperienceDetails;
    ListView listView1;
    ArrayList<HashMap<String, Object>> array_list;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_profile);
        // initComponents has to run first, because populateList reads both the view references and
        // the extra fields that it sets.
        this.initComponents();
        this.populateList();
        findViewById(R.id.btnRequestAppointment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request();
            }
        });
    }

    private void initComponents()
    {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtDesignation = (TextView) findViewById(R.id.txtDesignation);
        txtProffessionalQualification = (TextView) findViewById(R.id.txtProffessionalQualification);
        txtExperienceDetails = (TextView) findViewById(R.id.txtExperienceDetails);
 dep= (TextView) findViewById(R.id.txtDepDetails);
        emailtxt= (TextView) findViewById(R.id.emailtxt);
        imgIcon = (ImageView) findViewById(R.id.imgIcon);
        // Installing the toolbar as the support action bar lets the following getSupportActionBar
        // calls reach it. It also makes the Up arrow deliver android.R.id.home to
        // onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.doctor_profile));
        // getExtras returns null when the intent carries no extras, so this screen has to be
        // started with a bundle. A key absent from that bundle leaves its field null.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        hdn = bundle.getString("hdn");
	did = bundle.getString("did");
	hid = bundle.getString("hid");
	email = bundle.getString("email");
 pro = bundle.getString("pro");
       imgurl = bundle.getString("imgurl");
        designation = bundle.getString("designation");
        DO_Qualify = bundle.getString("DO_Qualify");

        dyid = bundle.getString("dyid");

        dady = bundle.getString("dady");
        DA_frmTime = bundle.getString("DA_frmTime");
        DA_toTime = bundle.getString("DA_toTime");
    }



    private void request()
    {
        // Only the title extra travels on.
        Intent intent = new Intent(this,RequestAppointmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void populateList()
    {
        // Views and fields are not paired by name: DO_Qualify fills txtDesignation and designation
        // fills txtExperienceDetails.
        txtTitle.setText(title);
        txtDesignation.setText(DO_Qualify);
        txtProffessionalQualification.setText(pro);
        txtExperienceDetails.setText(designation);
        dep.setText(hdn);
        emailtxt.setText(email);



        // The photo address is a fixed prefix joined to imgurl, and the bitmap is scaled to 200 by
        // 200 pixels.
        Picasso.with(this)
                .load("http://images.example"+imgurl)
                .noFade() // To prevent fade animation
                .resize(200, 200) // optional
                .placeholder(R.drawable.find_a_doctor) // optional
                .error(R.drawable.find_a_doctor)         // optional
                .into(imgIcon);

    }

    /**
     * This is an inner class, so getView can read the activity's schedule fields. Its row count
     * comes from the list passed in, while every row shows the same dady, DA_frmTime and DA_toTime
     * values whatever its position.
     */
    public class MySimpleArrayAdapter extends ArrayAdapter<String>
    {
        private final Context context;

        ArrayList<HashMap<String, Object>> array_list;

        public MySimpleArrayAdapter(Context context, ArrayList<HashMap<String, Object>> array_list)
        {
            // Passing only the layout to super leaves the base ArrayAdapter's own item list empty,
            // so getCount is overridden to use array_list instead.
            super(context, R.layout.custm);
            this.context = context;
            this.array_list = array_list;
        }

        @Override
        public int getCount()
        {
            return array_list.size();
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.custm, parent, false);
            TextView txtname = (TextView) rowView.findViewById(R.id.days);
            TextView txtdes = (TextView) rowView.findViewById(R.id.fromtime);
            TextView txtmob = (TextView) rowView.findViewById(R.id.totime);




            txtname.setText(dady);
            txtdes.setText(DA_frmTime);
            txtmob.setText(DA_toTime);

            return rowView;
        }

    }


    /**
     * Returns true once the Up arrow has closed the activity with finish(). Any other item goes to
     * the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
       boolean result;
        switch(item.getItemId())
        {
            case android.R.id.home:
                this.finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
