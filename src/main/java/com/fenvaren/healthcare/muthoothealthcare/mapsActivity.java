package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Opens the device's map app at the branch sent by DiagnosisAdapter (String extras "Dia_branch",
 * "lat" and "lon") and closes itself. It has no layout of its own.
 */
public class mapsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String branch = getIntent().getStringExtra("Dia_branch");
        String lat = getIntent().getStringExtra("lat");
        String lon = getIntent().getStringExtra("lon");
        Uri uri = Uri.parse("geo:" + lat + "," + lon + "?q=" + lat + "," + lon + "(" + Uri.encode(branch) + ")");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
        finish();
    }
}
