/*
 * Computes call statistics off the main thread for StatisticsFragment. doInBackground reads every
 * stored call, groups records with a phone number into one CallStatistics per number, then picks
 * the contact with the most calls and the one with the lowest average duration. onPostExecute
 * writes both names into the fragment's views if the fragment is still attached.
 */
package com.obleza.ringduration.ui;

import android.database.Cursor;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import com.obleza.common.AdController;
import com.obleza.ringduration.CallLogStore;
import com.obleza.ringduration.CallRecord;
import com.obleza.ringduration.CallStatistics;

class StatisticsTask extends AsyncTask<String, Void, Boolean> {
	/**
	 * Set to null by detach(). onPostExecute checks it before touching any view.
	 */
	private StatisticsFragment fragment;
	
	private CallStatistics leastDurationContact;
	private CallStatistics maxCountContact;

	public StatisticsTask(StatisticsFragment fragment) {
		this.fragment = fragment;
	}
	
	public void detach() {
		fragment = null;
	}

	/**
	 * Returns true only when a least-duration contact was found. An empty log, or a log where no
	 * record has a phone number, returns false and the views stay unchanged.
	 */
	private boolean loadStatistics() {
		boolean success = false;
		CallLogStore db = new CallLogStore(AdController.context);
		db.open();
		Cursor c = db.queryCalls();
		Map<String, CallStatistics> callStatisticsMap = new HashMap<String, CallStatistics>();
		// An empty cursor closes the cursor and store and skips all grouping, so success stays
		// false.
		if (!c.moveToFirst()) {
			c.close();
			db.close();
		} else {
			do {
				CallRecord record = CallLogStore.readCall(c);
				if (!record.hasNoPhoneNumber()) {
					CallStatistics callStatistics = callStatisticsMap.get(record.phoneNumber);
					if (callStatistics == null) {
						callStatistics = new CallStatistics(record.phoneNumber, record.getDisplayName());
						callStatisticsMap.put(callStatistics.phoneNumber, callStatistics);
					}
					callStatistics.addCall(record);
				}
			} while (c.moveToNext());
			c.close();
			db.close();
			leastDurationContact = null;
			maxCountContact = null;
			// Starting at 100000 means a contact is chosen only if its average is below that
			// value. If every average is 100000 or more, success stays false even when a max-count
			// contact was found.
			double leastDuration = 100000;
			int maxCallCount = 0;
			for (Map.Entry<String, CallStatistics> callStatisticsEntry: callStatisticsMap.entrySet()) {
				CallStatistics callStatistics = callStatisticsEntry.getValue();
				// Both comparisons are strict, so on ties the first contact met wins. HashMap
				// iteration order is unspecified; with two contacts at 3 calls each, either one
				// may be shown.
				if (callStatistics.callCount > maxCallCount) {
					maxCallCount = callStatistics.callCount;
					maxCountContact = callStatistics;
				}
				if (callStatistics.getAverageDuration() < leastDuration) {
					leastDuration = callStatistics.getAverageDuration();
					leastDurationContact = callStatistics;
				}
			}
			if (leastDurationContact != null) {
				success = true;
			}
		}
		return success;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		// Runs on a background thread; onPostExecute then runs on the main thread, where the views
		// may be touched.
		return loadStatistics();
	}

	@Override
	protected void onPostExecute(Boolean loaded) {
		// A detached task drops its result and leaves the fragment's task field alone.
		if (fragment == null) { // detached
		} else {
			if (loaded) {
				fragment.maxCallCountView.setText(maxCountContact.contactName);
				fragment.leastDurationView.setText(leastDurationContact.contactName);
			}
			// Clearing the field lets the next onResume start a fresh task.
			fragment.task = null;
		}
	}
}
