/*
 * Shows one announcement passed in by the caller: its title in a collapsing toolbar, an image
 * loaded from the service host, and the description as plain text. initComponents reads the
 * "title", "imgurl" and "details" extras from the launching intent into fields, and populate then
 * uses them, so the two must run in that order. The up arrow finishes the activity.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class AnnouncementDetails extends AppCompatActivity {

	ImageView imageView;
	TextView txtDetails;

	String title, imgurl, details;
	
	/**
	 * Splits on a literal pipe, escaped because split takes a regex; for example, "p|q" gives
	 * ["p","q"].
	 */
	public static String[] convertStringToArray(String str) {
		String[] arr = str.split("\\|");
		return arr;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_with_image);
		
		initComponents();
		populate();
		
	}

	
	private void initComponents() {
		Toolbar mToolbar = (Toolbar)findViewById(R.id.toolbar_actionbar);
		CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

		imageView = (ImageView) findViewById(R.id.backdrop);
		txtDetails = (TextView) findViewById(R.id.txtDetails);

		setSupportActionBar(mToolbar);
		assert getSupportActionBar() != null;
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// getExtras() is dereferenced without a check, so the launching intent must carry a
		// bundle. A missing individual key just yields null for that field.
		Bundle bundle = getIntent().getExtras();
		title = bundle.getString("title");
		imgurl = bundle.getString("imgurl");
		details = bundle.getString("details");

		// The collapsing toolbar displays the caller-supplied title over the backdrop.
		collapsingToolbar.setTitle(title);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
		}

	}

	
	
	private void populate() {
		loadBackdrop();
		
		// Set as plain text, not through Html.fromHtml, so any markup in the description appears
		// literally.
		txtDetails.setText(details);
	}



	/**
	 * imgurl is appended as-is to the host string, so it must bring its own leading slash:
	 * "/a.jpg" yields the host followed by "/a.jpg". Picasso fetches it asynchronously into the
	 * backdrop.
	 */
	private void loadBackdrop() {
		Picasso.with(this).load("http://service-host.example" + imgurl)
				.into(imageView);
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean value = false;
		// The up arrow closes this screen and reports the item handled, and everything else goes
		// to the superclass.
		if (item.getItemId() == android.R.id.home){
			finish();
			value = true;
		}else {
			value = super.onOptionsItemSelected(item);
		}

		return value;
	}


}
