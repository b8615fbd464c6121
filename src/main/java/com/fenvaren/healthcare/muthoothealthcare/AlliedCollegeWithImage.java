/*
 * Shows a fixed course listing under a collapsing toolbar with a bundled backdrop image. onCreate
 * inflates the shared detail layout, initComponents looks up the views and sets up the toolbar and
 * status bar, and populate then loads the image and renders a hard-coded HTML string into
 * txtDetails. That call order matters because populate writes into the fields initComponents
 * fills. The up arrow finishes the activity.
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

public class AlliedCollegeWithImage extends AppCompatActivity {

	ImageView imageView;
	TextView txtDetails;

	String title, imgurl, details;
	
	/**
	 * Splits on a literal pipe (escaped because split takes a regex). For example, "x|y" gives
	 * ["x","y"], and trailing empty pieces are dropped.
	 */
	public static String[] convertStringToArray(String str) {
		String[] arr = str.split("\\|");
		return arr;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same layout id is inflated by the anaesthesia and announcement detail screens, so
		// they share the toolbar_actionbar, collapsing_toolbar, backdrop and txtDetails ids.
		setContentView(R.layout.activity_detail_with_image);
		
		initComponents();
		// Has to follow initComponents, since it uses imageView and txtDetails found there.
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

		// The collapsing toolbar shows this title large over the backdrop and shrinks it into the
		// bar as the content scrolls.
		collapsingToolbar.setTitle("College of Allied Health Science And Management Studies (SMU University)");

		// setStatusBarColor needs API 21. The flag makes the window draw the status bar
		// background, so the transparent color shows the backdrop beneath it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
		}

	}

	
	
	private void populate() {
		loadBackdrop();
		// Each list item carries its own "* " marker and trailing br, so items appear on separate
		// marked lines without relying on how the platform renders li tags. The h6 headings group
		// the items by course type.
		String details ="<br>"
		+"<b><font color=\"#ff0000\">College of Allied Health Science And Management Studies (SMU University)</font></b>"
				+ "<ul>"

						+ "<h6>Msc Courses (2years)</h6>"
						+ "<li>* Clinical Research and Regulatory affairs (Msc. CRRA)<br></li>"


						+ "<h6>MBA (2years)</h6>"
						+ "<li>* Finance, Banking, Marketing, Human Resource, Health care services<br></li>"

						+ "<h6>Bsc Courses (4years)</h6>"
						+ "<li>* Medical laboratory Technology (MLT)<br></li>"
						+ "<li>* Medical Imaging Technology (MIT)<br></li>"
						+ "<li>* Health Information administration (HIA)<br></li>"
						+ "<li>* Anesthesia and critical care Technology (ACT)<br></li>"

						+ "<h6>Diploma (2years)</h6>"
						+ "<li>* Anesthesia and critical care technology<br></li>"
						+ "<li>* X-ray Technician<br></li>"
						+ "<li>* CT-scan technician<br></li>"
						+ "<li>* First aid and practical nursing<br></li>"
						+ "<li>* MRI technician<br></li>"

						+ "<h6>Certificate Course (6months)</h6>"
						+ "<li>* Critical care nursing (CCN)<br></li>"


						+ "<h6>Off Campus (2years)</h6>"
						+ "<li>* Banking<br></li>"
						+ "<li>* Information system<br></li>"
						+ "<li>* Total quality management<br></li>"
						+ "<li>* Project management<br></li>"
						+ "<li>* Retail operation management<br></li>"
						+ "<li>* Supply chain management<br></li>"
						+ "<li>* Event management<br></li>"
						+ "<li>* Operation management<br></li>"
						+ "<li>* Finance<br></li>"
						+ "<li>* Human resource<br></li>"
						+ "<li>* Health care service<br></li>"
						+ "<li>* International business<br></li>"
						+ "<li>* Environmental management<br></li>"

						+ "<h6>BSS University</h6>"
						+ "<li>* Diploma course (1year)<br></li>"
						+ "<li>* First aid and practical nursing<br></li>"
						+ "<li>* X-ray technician<br></li>"
						+ "<li>* CT scan technician<br></li>"
						+ "<li>* MRI scan technician<br></li>"


							+ "<h6>Upcoming</h6>" + "<li>* PG Diploma in Dialysis Technology<br></li>";

		// fromHtml turns the tags into styled spans, giving the red bold heading and the
		// small-heading sections.
		txtDetails.setText(Html.fromHtml(details));
	}



	/**
	 * Loads the bundled drawable through the shared Picasso instance, which decodes it off the UI
	 * thread before setting it on the backdrop.
	 */
	private void loadBackdrop() {
		Picasso.with(this)
				.load(R.drawable.rsz_allied_kozhencherry)
				.into(imageView);
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean value = false;
		// The home id is the up arrow enabled in initComponents. It closes this screen and reports
		// the event as consumed, and any other item goes to the superclass.
		if (item.getItemId() == android.R.id.home){
			finish();
			value = true;
		}else {
			value = super.onOptionsItemSelected(item);
		}

		return value;
	}


}
