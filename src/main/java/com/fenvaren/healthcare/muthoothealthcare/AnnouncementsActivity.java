/*
 * Fetches the announcement list from a web service and shows it in a RecyclerView. onCreate sets
 * up the toolbar, list and progress bar, then starts GetAnnouncementListTask. The task hides the
 * list behind the spinner, downloads the raw response via DataLayer off the UI thread, and on the
 * UI thread parses the JSON array into array_list. It then hands that list to AnnouncementsAdapter
 * through populateList, or shows a toast when the download produced nothing.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.fenvaren.healthcare.muthoothealthcare.model.DataLayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementsActivity extends AppCompatActivity {
	
	RecyclerView mRecyclerView;
	private RecyclerView.LayoutManager mLayoutManager;
	private AnnouncementsAdapter mAdapter;

	/**
	 * Row to scroll to after the layout manager is attached. It stays 0 unless the branch in
	 * initComponents finds an existing layout manager.
	 */
	int scrollPosition = 0;

	ProgressBar progressBar;

	/**
	 * Rebuilt on each successful download. Each map holds five String values under the keys AN_id,
	 * AN_title, AN_description, AN_image and AN_isdeleted.
	 */
	ArrayList<HashMap<String, Object>> array_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_announcements);
		initComponents();
		// Started only after initComponents, because onPreExecute immediately toggles
		// mRecyclerView and progressBar.
		new GetAnnouncementListTask().execute();
	}

	private void initComponents() {
		Toolbar mToolbar = (Toolbar)findViewById(R.id.toolbar_actionbar);
		setSupportActionBar(mToolbar);
		ActionBar ab = getSupportActionBar();
		assert ab != null;
		ab.setDisplayHomeAsUpEnabled(true);

		getSupportActionBar().setTitle(getResources().getString(R.string.announcements));

		mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
		// false tells the RecyclerView that adapter changes may alter its own size, so it
		// re-measures on updates.
		mRecyclerView.setHasFixedSize(false);
		
		// The layout manager is assigned further down, so unless the layout XML declares one, this
		// returns null on a fresh inflate and scrollPosition keeps 0.
		if (mRecyclerView.getLayoutManager() != null) {
			scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
					.findFirstCompletelyVisibleItemPosition();
		}

		progressBar = (ProgressBar)findViewById(R.id.progress_bar);
		// The accent-color filter is applied only below API 21; from Lollipop on, the drawable
		// keeps its own coloring.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
			progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.myAccentColor), PorterDuff.Mode.SRC_ATOP);
		
		
		mLayoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(mLayoutManager);
		// The requested position is applied on the next layout pass, which happens once an adapter
		// with items is set.
		mRecyclerView.scrollToPosition(scrollPosition);
	}
	
	/**
	 * Builds a new adapter over the current array_list on every call, replacing any previous one.
	 * setAdapter makes the RecyclerView lay out the new rows.
	 */
	private void populateList() {
		mAdapter = new AnnouncementsAdapter(array_list , this);
		mAdapter.notifyDataSetChanged();
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean value = false;
		if (item.getItemId() == android.R.id.home){
			finish();
			value = true;
		}else {
			value = super.onOptionsItemSelected(item);
		}

		return value;
	}

	private class GetAnnouncementListTask extends AsyncTask<String, Void, String> {
		
		/**
		 * Hides the list and shows the spinner on the UI thread before the background fetch
		 * starts.
		 */
		@Override
		protected void onPreExecute() {
			mRecyclerView.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String... id) {
			String result = null;
			try {
				result = DataLayer.getFromWebService("http://service-host.example/app_service/Announcement");
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
		
		@Override
		protected void onPostExecute(String result) {
			
			// Visibility is restored before the result is checked, so the spinner is hidden on
			// both success and failure.
			mRecyclerView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			
			if (result != null){
				
				array_list = new ArrayList<>();
				
				try {
					// getString throws JSONException if a key is missing, which ends the loop at
					// that element. It also turns non-string values into text, so {"AN_id":3,...}
					// stores "3".
					JSONArray deptListArray = new JSONArray(result);
					for (int i = 0; i < deptListArray.length(); i++) {
						JSONObject jsonObj = deptListArray.getJSONObject(i);
						
						String AN_id = jsonObj.getString("AN_id");
						String AN_title = jsonObj.getString("AN_title");
						String AN_description = jsonObj.getString("AN_description");
						String AN_image = jsonObj.getString("AN_image");
						String AN_isdeleted = jsonObj.getString("AN_isdeleted");
						

						HashMap<String, Object> map = new HashMap<String, Object>();
						
						map.put("AN_id", AN_id);
						map.put("AN_title", AN_title);
						map.put("AN_description", AN_description);
						map.put("AN_image", AN_image);
						map.put("AN_isdeleted", AN_isdeleted);

						array_list.add(map);
					}
				} catch (JSONException e) {
					Toast.makeText(AnnouncementsActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
				}
				
				// This runs even if parsing stopped early, so a partial or empty list is shown
				// after the toast.
				populateList();
			}else{
				// A null result leaves any earlier adapter in place and, on the first load, shows
				// an empty list with this toast.
				Toast.makeText(AnnouncementsActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
			}

			// Calls the superclass after the UI updates.
			super.onPostExecute(result);
		}
	}

}
