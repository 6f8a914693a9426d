/*
 * Shows the stored call log as a list backed by a CallLogStore cursor. Each onResume reloads
 * preferences, opens the store and builds a fresh CallLogAdapter. Each onPause clears and detaches
 * that adapter and then closes the store, so the list and the database connection exist only while
 * the fragment is resumed. Tapping a row reads the record back from the adapter's cursor and,
 * unless dialing is disabled or the number is unknown, opens the dialer with that number.
 */
package com.obleza.ringduration.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.obleza.common.AdController;
import com.obleza.ringduration.Analytics;
import com.obleza.ringduration.CallLogAdapter;
import com.obleza.ringduration.CallLogStore;
import com.obleza.ringduration.CallRecord;
import com.obleza.ringduration.resources.LayoutIds;
import com.obleza.ringduration.resources.StringIds;

/**
 * Lists stored calls. The font size and click action are read from preferences each time onResume() runs.
 */
public class CallLogFragment extends ListFragment {
	/**
	 * Non-null only between onResume and onPause. onPause sets it back to null after clearing it.
	 */
	private CallLogAdapter adapter;

	// preferences
	private String clickAction;
	/**
	 * Parsed from a string preference with default "20", then handed unchanged to CallLogAdapter.
	 */
	private int fontSize;
	
	// Database
	private CallLogStore callLogDb;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(LayoutIds.call_log, container, false);
		return fragmentView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Overwrites the shared static context, which the store below and the preference lookup in
		// onResume both use.
		AdController.context = getActivity().getApplicationContext();
		// Created on every attach. The store is opened in onResume() and closed in onPause().
		callLogDb = new CallLogStore(AdController.context);
	}

	@Override
	public void onStart() {
		super.onStart();
		Analytics.startSession(getActivity(), "YOUR_ANALYTICS_KEY");
	}

	@Override
	public void onResume() {
		super.onResume();
		Analytics.trackEvent("call log page", true);

		// preferences
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AdController.context);
		clickAction = prefs.getString(getString(StringIds.calllog_click_action),
				"DIAL");
		String fontSizeStr = prefs.getString(getString(StringIds.calllog_font_size),
				"20");
		// Integer.parseInt throws NumberFormatException on a non-numeric string. SettingsFragment
		// attaches a RangeChangeListener with bounds 12 and 26 to this key.
		fontSize = Integer.parseInt(fontSizeStr);

		// setupAdapter queries the store, so the store must be opened first.
		callLogDb.open();
		setupAdapter();
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.endTimedEvent("call log page");
		if (adapter != null) {
			adapter.clear();
		}
		// The adapter is detached and dropped before the store closes, so the list keeps no
		// reference to a cursor from a closed database.
		setListAdapter(null);
		adapter = null;
		callLogDb.close();
	}

	@Override
	public void onStop() {
		super.onStop();
		Analytics.endSession(getActivity());
	}

	// clicking on a call dials the number
	@Override
	public void onListItemClick(ListView listView, View v, int position, long id) {
		super.onListItemClick(listView, v, position, id);
		// The adapter's item is its cursor moved to the row at this position. readCall turns that
		// row into a CallRecord.
		Cursor c = (Cursor) getListAdapter().getItem(position);
		CallRecord callRecord = CallLogStore.readCall(c);
		Context context = getActivity();
		// Only the exact value "NONE" disables dialing. Any other value, including the default
		// "DIAL", falls through to the checks below.
		if (clickAction.equals("NONE")) {
			Toast.makeText(context, StringIds.click_to_dial_disabled,
					Toast.LENGTH_LONG).show();
		} else if (callRecord.hasNoPhoneNumber()) {
			Toast.makeText(context, StringIds.cant_dial_unknown_callers,
					Toast.LENGTH_LONG).show();
		} else {
			String uri = "tel:" + callRecord.phoneNumber;
			try {
				// ACTION_DIAL opens the dialer with the number filled in but does not place the
				// call. If no app handles it, the catch below shows a toast.
				Intent i = new Intent(Intent.ACTION_DIAL,
						Uri.parse(uri));
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(context,
						"This device doesn't support dialing from apps",
						Toast.LENGTH_LONG).show();
			}
		}
	}

	private void setupAdapter() {
		// db cursor with the records in the call log
		Cursor c = callLogDb.queryCalls();

		adapter = new CallLogAdapter(getActivity(), c, fontSize);
		setListAdapter(adapter);
	}
}
