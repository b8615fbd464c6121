/*
 * Shows an "about" screen with a collapsing toolbar, a backdrop image and a block of
 * HTML-formatted text, choosing between two hard-coded content sets by the "hos_id" value in the
 * default shared preferences. onCreate inflates the layout and calls initComponents, which wires
 * the toolbar and status bar and then dispatches to populate or hospital. Each of those pairs one
 * Picasso backdrop loader with one HTML string rendered through Html.fromHtml into txtDetails.
 * Both writers need the view fields that initComponents looks up first, so that lookup must stay
 * ahead of the dispatch.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class AboutUsActivityWithImage extends AppCompatActivity {

	/**
	 * Found in initComponents and written only by populate, hospital and their backdrop loaders,
	 * so those must run after the lookup.
	 */
	ImageView imageView;
	TextView txtDetails;

	String title, imgurl, details;

	SharedPreferences preferences;

	/**
	 * Splits on a literal pipe; the backslashes are needed because split takes a regex, where a
	 * bare | is alternation. "a|b||c" gives ["a","b","","c"], while trailing empty pieces are
	 * dropped, so "a|b|" gives ["a","b"]. A null argument throws NullPointerException.
	 */
	public static String[] convertStringToArray(String str) {
		String[] arr = str.split("\\|");
		return arr;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initComponents, because every findViewById there searches this layout.
		setContentView(R.layout.activity_about_with_image);

		initComponents();

	}


	private void initComponents() {
		Toolbar mToolbar = (Toolbar)findViewById(R.id.toolbar_actionbar);
		CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

		imageView = (ImageView) findViewById(R.id.backdrop);
		txtDetails = (TextView) findViewById(R.id.txtDetails);

		// Installing the toolbar as the support action bar is what lets getSupportActionBar below
		// return it, which the up-arrow setup needs.
		setSupportActionBar(mToolbar);
		assert getSupportActionBar() != null;
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		collapsingToolbar.setTitle(getResources().getString(R.string.about_us));

		// setStatusBarColor exists only from API 21. The window also needs
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set before it paints that color, and a transparent bar
		// lets the backdrop show through.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
		}

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key defaults to "1", so the first content set is shown. Any value other than
		// "1" or "2" matches neither branch, and the backdrop and text stay empty.
		String hos_id = preferences.getString("hos_id", "1");
		if (hos_id.equals("1")){
			populate();
		} else if (hos_id.equals("2")){
			hospital();
		}

	}



	/**
	 * Loads the first backdrop, then renders a fixed HTML string. The "\n" characters inside it
	 * are plain whitespace to the HTML parser, so the visible breaks come from the p, h4 and
	 * closing tags rather than from the newlines.
	 */
	private void populate() {
		loadBackdrop();
		String details ="<h4>MGM Fenvaren Medical Centre, Kozhencherry</h4>\n"+
				"<p>Established in 1988, Fenvaren Medical Centre, Kozhencherry, is an ISO 9001: 2008 certified multispecialty hospital with 300 beds and offers 15 specialties and 9 super specialty medical services. The hospital has more than 300 medical and paramedical staff. </p>\n\n"+

"<p>The hospital today caters to the medical needs of a population well beyond the limits of Central Travancore and its surroundings. Fenvaren Medical Centre has already earned a reputation of being the best-staffed, best-equipped and the fastest growing medical centre in Kerala.</p>\n\n"+

"<p>MGM MMC Kozhencherry has become the 1st NABH Accredited Hospital in Central Travancore. The hospital has become the NABH Safe I for Hospital Infection Control and ISO 9001:2008 Certified Hospital and this further illustrate the division\u2019s commitment toward providing quality healthcare to the rural community.</p>\n\n"+

"<h4> Contact Details</h4>"+"<b><font color=\"#ff0000\"><u>Fenvaren Health Care</u></font></b>"+"<p>" +
				"<b>Adress:</b>"+"Sample Clinic Ltd, 1 Sample Road, Sample Town - 000 001"+"</p>"
		+"<p><b>Phone:</b>"+"000 - 0000001"+"</p>"
		+"<p><b>PRO Helpline :</b>"+"0000000002"+"</p>"
		+"<p><b>Website:</b>"+"hospital-site.example"+"</p>"
		+"<p><b>Email: </b>"+"contact1@hospital-site.example" +"</p>\n"
		+ "<b><font color=\"#ff0000\"><u>MGM Fenvaren Nursing College</u></font></b>"
		+ "<p><b>Adress:</b>" + "Sample Institute, 2 Sample Road, Sample Town - 000 001" + "</p>"
		+"<p><b>Phone:</b>" + "000 - 0000003" + "</p>"
		+"<p><b>Email: </b>" + "contact2@hospital-site.example" + "</p>\n"
		+ "<b><font color=\"#ff0000\"><u>Fenvaren College Of Allied Health Sciences & Management Studies</u></font></b>"
		+"<p><b>Adress:</b>" + "Sample Academy, 3 Sample Road, Sample Town - 000 001" + "</p>"
				+"<p><b>Phone:</b>" + "000 - 0000004, 0000000005" + "</p>"
				+"<p><b>Email: </b>" + "contact3@hospital-site.example" + "</p>\n"

;
		// Html.fromHtml returns a styled Spanned, so the TextView shows bold, underline and the
		// red font color instead of raw tags.
		txtDetails.setText(Html.fromHtml(details));
	}



	/**
	 * Picasso.with(this) returns the shared Picasso instance. It decodes the bundled drawable away
	 * from the UI thread and then sets it on imageView.
	 */
	private void loadBackdrop() {
		Picasso.with(this)
				.load(R.drawable.rsz_hospital_bldng_kozhencherry)
				.into(imageView);
	}
	/**
	 * Mirrors populate for the "2" case: a different drawable via loadBackdrop1, and a different
	 * HTML string rendered the same way.
	 */
	private void hospital() {

			loadBackdrop1();
			String details = "<h4>MGM Fenvaren Medical Centre, Pathanamthitta</h4>\n" +
					"<p>Mar  Gregorious Memorial Fenvaren Medical Centre is a division of Fenvaren Health Care. Housed in a cluster of majestic buildings of architectural excellence and surrounded by the scenic enchanting hillocks, MGM Fenvaren Medical Centre has a host of unique features.  Founded under the aegis of the Fenvaren Group, this health care provider has been in continuous pursuits of excellence from its very inception on 11th July, 2003. \n" +
					"This 300 bedded hospital is situated in the heart of Pathanamthitta. At present there are 12 specialties and 7 Super specialties. The supportive systems include 24 hrs- Trauma Care, Laboratory, Pharmacy, Radiology, CT, MRI, Quality and infection control department etc. A new state-of-the-art Cathlab is now operational at MMC Pathanamthitta, which has enhanced the capabilities of the Department of Cardiology.</p>\n\n" +

					"<p>MGM MMC Pathanamthitta is an accredited NABH Safe-I and ISO 9001: 2008 certified hospital. We are committed to our standards of excellence and dedicated to exceeding the expectations of those we serve.   We consistently strive to provide the highest quality, safe patient care.</p>\n" +
						"<h4> Contact Details</h4>" + "<b><font color=\"#ff0000\"><u>MGM Fenvaren Medical Centre</u></font></b>" + "<p>" +
						"<b>Adress:</b>" + "Sample Hospital Ltd, 4 Sample Lane, Sample City - 000 002" + "</p>"
						+ "<p><b>Phone:</b>" + "000-0000006" + "</p>"
						+"<p><b>PRO Helpline :</b>" + "0000000007" + "</p>"
						+"<p><b>Doctor Appointment:</b>" + "000-0000008"+ "</p>"
						+ "<p><b>Website:</b>" + "hospital-site.example" + "</p>"
						+ "<p><b>Email: </b>" + "contact4@hospital-site.example" + "</p>\n"
						+ "<b><font color=\"#ff0000\"><u>MGM Fenvaren Nursing College</u></font></b>"
						+ "<p><b>Adress:</b>" + "Sample School, 5 Sample Lane, Sample City - 000 002" + "</p>"
						+"<p><b>Phone:</b>" + "000-0000009, 0000000010" + "</p>"
						+"<p><b>Email: </b>" + "contact5@hospital-site.example" + "</p>\n";


			txtDetails.setText(Html.fromHtml(details));
	}
	/**
	 * Same loading path as loadBackdrop, but with the second bundled drawable.
	 */
	private void loadBackdrop1() {
		Picasso.with(this)
				.load(R.drawable.rsz_hospital_bsize_low)
				.into(imageView);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean value = false;
		// android.R.id.home is the up arrow enabled in initComponents. finish() returns to
		// whatever activity is below in the back stack, and true marks the item as handled, while
		// any other item falls through to the superclass.
		if (item.getItemId() == android.R.id.home){
			finish();
			value = true;
		}else {
			value = super.onOptionsItemSelected(item);
		}

		return value;
	}

}
