/*
 * Works as a dispatcher: it reads the "position" int extra sent by a speciality tile and at once
 * opens the matching per-speciality activity. It then finishes itself, so it leaves no entry on
 * the back stack. Index k matches the k-th entry of SpecialitiesAdapter's titles and icons arrays.
 * The layout and toolbar stay on screen only when the position matches no branch, that is, outside
 * 0 to 21; the up button then closes the screen.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class SpecialitiesDescription extends AppCompatActivity {

    Context mContext;
    TextView txtDetails;
    Button Woman,Standrad,Master;
    String Fc_details;
    int POSITION;
    ArrayList<HashMap<String, Object>> array_list;
    int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilities_description);

        // The starting intent must carry extras, or getExtras returns null; a Bundle without
        // "position" gives 0, which opens the first speciality. The value must be read before
        // initComponents, which branches on it.
        position = getIntent().getExtras().getInt("position");
        initComponents();
    }

    private void initComponents() {


        // The toolbar and the details view are set up before dispatching, so an unmatched position
        // still shows a working up button.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        txtDetails = (TextView)findViewById(R.id.txtDetails);
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each branch starts its activity and then calls finish. finish does not return early, but
        // no code follows the chain, so only one branch ever takes effect.
        if(position==0){
            // The application context only names the target component; startActivity runs on this
            // activity, so no new-task flag is needed.
            Intent i = new Intent(getApplicationContext(), AnaesthesiaActivityWithImage.class);
            startActivity(i);
            // Finishing removes this screen, so Back from the speciality screen returns straight
            // to the grid.
            finish();


        }

        else if(position==1){
            Intent i = new Intent(getApplicationContext(), CardiologyActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==2){
            Intent i = new Intent(getApplicationContext(), EmergencyActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==3){
            Intent i = new Intent(getApplicationContext(), DermatologyActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==4){
            Intent i = new Intent(getApplicationContext(), DentalActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==5){
            Intent i = new Intent(getApplicationContext(), EndocrinologyActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==6){
            // Index 6 is the Gastroenterology tile, and it leads to this activity under its own
            // name.
            Intent i = new Intent(getApplicationContext(), GastronentotgyActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==7){
            Intent i = new Intent(getApplicationContext(), GeneralMedicineActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==8){
            Intent i = new Intent(getApplicationContext(), NephrologyActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==9){
            Intent i = new Intent(getApplicationContext(), NeurologyActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==10){
            Intent i = new Intent(getApplicationContext(), PathologysActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==11){
            Intent i = new Intent(getApplicationContext(), PediatricsActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==12){
            Intent i = new Intent(getApplicationContext(), PsychiatryActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==13){
            Intent i = new Intent(getApplicationContext(), GeneralSurgeryActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==14){
            Intent i = new Intent(getApplicationContext(), EntActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==15){
            Intent i = new Intent(getApplicationContext(), NeurosurgeryActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==16){
            Intent i = new Intent(getApplicationContext(), OphthalmologyActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==17){
            Intent i = new Intent(getApplicationContext(), OrthopedicsActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==18){
            Intent i = new Intent(getApplicationContext(), UrologyActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==19){
            Intent i = new Intent(getApplicationContext(), OncologyActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==20){
            Intent i = new Intent(getApplicationContext(), ObstetricsActivityWithImage.class);
            startActivity(i);
            finish();


        }
        else if(position==21){
            // 21 is the last tile, Plastic Surgery; any higher index falls through every branch
            // and leaves this screen open.
            Intent i = new Intent(getApplicationContext(), PlasticSurgeryActivityWithImage.class);
            startActivity(i);
            finish();
        }





    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply closes this screen; other menu items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else return super.onOptionsItemSelected(item);
    }



}
