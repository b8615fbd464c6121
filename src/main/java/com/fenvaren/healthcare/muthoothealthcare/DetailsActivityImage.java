/*
 * Shows one item's picture and title. initComponents binds the views, enables the up arrow and
 * reads the "title" and "imgurl" extras. populate then loads the picture with Picasso and puts the
 * title in the text view. Pressing up closes the activity.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class DetailsActivityImage extends AppCompatActivity {
    String title,imgurl;
    ImageView imageView;
    TextView txtDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_image);
        initComponents();
        populate();
    }

    /**
     * populate relies on the imageView, txtDetails and imgurl set here, so this must run first.
     */
    private void initComponents() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        imageView = (ImageView) findViewById(R.id.imageView);
        txtDetails=(TextView)findViewById(R.id.txtDetails);

        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        imgurl = bundle.getString("imgurl");

        getSupportActionBar().setTitle(title);

    }
    private void populate() {
        // imgurl is appended to a fixed host, so the extra must hold a path that starts at the
        // server root. The image is scaled to 200 by 200 pixels, and the gallery drawable shows
        // while loading and if the load fails.
        Picasso.with(this)
                .load("http://hospital.example"+imgurl)
                .noFade()
                .resize(200, 200)
                .placeholder(R.drawable.gallery)
                .error(R.drawable.gallery)
                .into(imageView);
        txtDetails.setText(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The up arrow finishes the activity. Any other item is left to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
