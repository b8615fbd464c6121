/*
 * Shows a fixed department page: a collapsing toolbar titled "Anaesthesia", a backdrop fetched
 * from a remote URL, and a hard-coded HTML list of services and staff. onCreate runs
 * initComponents, which finds the views, sets up the toolbar and status bar and assigns imgurl,
 * and then populate loads the image and renders the text. The up arrow finishes the activity.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class AnaesthesiaActivityWithImage extends AppCompatActivity {

	ImageView imageView;
	TextView txtDetails;

	String title, imgurl, details;
	
	/**
	 * Splits on a literal pipe; the escape is needed because split treats its argument as a regex.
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
		// Runs after initComponents because loadBackdrop reads imgurl, which is only assigned
		// there, and both methods write into the views found there.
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

		// This full remote address is passed unchanged to Picasso, and it must be set before
		// populate runs.
		imgurl = "http://www.hospital-site.example/timthumb.php?src=product_image/1371033808.jpg&q=75&h=138";

		collapsingToolbar.setTitle("Anaesthesia");

		// API 21 is the first level with setStatusBarColor. The flag lets the window paint the bar
		// in the transparent color over the backdrop.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
		}

	}

	
	
	private void populate() {
		loadBackdrop();
		String details = "<br><h4>Our Services</h4>"
		+"<ul>"
		+"<li>* Modern facilities for patient monitoring and skillful administration of modern anesthetics for all types of surgical interventions.<br></li>"
		+"<li>* Department has all modern facilities like Ventilators, Multiparameter Monitors, Defibrillators.<br></li>"
		+"<li>* Qualified specialist Anaesthesiologists.<br></li>"
		+"<li>* Round the clock anaesthesia service.<br></li>"
		+"<li>* Four fully equipped Operation theatres.<br></li>"
		+"<li>* Pulse Oximeters.<br></li>"
		+"<li>* Capnographs.<br></li>"
		+"<li>* Piped in suction and gases.<br></li>"
		+"<li>* Latest Anaesthetics Machines.<br></li>"
		+"<li>* Well equipped recovery room.<br></li>"
		+"<li>* Critical care service to ICUs and Casuality.<br></li>"
		+"<li>*Three full time Anaesthesiologists.<br></li></ul>"
		+"<h4>Our Team</h4>"
		+"<h6>Pathanamthitta Hospital</h6>"
		+ "<br>Dr.Alex Sample \u2013 MBBS, MD Anaesthesia<br>Dr.Ben Sample \u2013 MBBS, DA<br>"
		+"<h6>Kozhencherry Hospital</h6>"
		+ "Dr. Carl Sample MBBS, DCH, DA<br>"
		+ "Dr. Dana Sample &nbsp;MBBS, DA, MD<br>"
		+ "Dr. Eva Sample &nbsp;MBBS, DA<br>"
		+ "Dr. Finn Sample &nbsp;MBBS, MD";

		// fromHtml converts the h4/h6 headings and breaks into styled text rather than showing the
		// tags.
		txtDetails.setText(Html.fromHtml(details));
	}



	/**
	 * Picasso downloads the image asynchronously and sets it on imageView when it arrives. No
	 * placeholder or error drawable is configured, so the backdrop stays blank until then or if
	 * the load fails.
	 */
	private void loadBackdrop() {
		Picasso.with(this).load(imgurl)
				.into(imageView);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean value = false;
		// The up arrow closes the screen and returns true as handled, while other items go to the
		// superclass.
		if (item.getItemId() == android.R.id.home){
			finish();
			value = true;
		}else {
			value = super.onOptionsItemSelected(item);
		}

		return value;
	}

}
