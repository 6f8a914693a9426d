/*
 * Shows two contact names taken from the call log: the one with the most calls and the one with
 * the least average duration. The names come from a StatisticsTask that onResume starts, and its
 * onPostExecute writes them into the two TextViews. onDetach cuts the task's link to this fragment
 * so a late result is dropped.
 */
package com.obleza.ringduration.ui;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obleza.common.AdController;
import com.obleza.ringduration.Analytics;
import com.obleza.ringduration.resources.LayoutIds;
import com.obleza.ringduration.resources.ViewIds;

public class StatisticsFragment extends Fragment {
	/**
	 * Null when no task has been started or after a task has delivered its result.
	 * StatisticsTask.onPostExecute resets it to null.
	 */
	StatisticsTask task = null;
	TextView maxCallCountView;
	TextView leastDurationView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(LayoutIds.statistics, container, false);
		maxCallCountView = fragmentView.findViewById(ViewIds.TextViewMaxCallCount);
		leastDurationView = fragmentView.findViewById(ViewIds.textViewContactLeastDuration);
		return fragmentView;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		AdController.context = getActivity().getApplicationContext();
	}

	@Override
	public void onStart() {
		super.onStart();
		Analytics.startSession(getActivity(), "YOUR_ANALYTICS_KEY");
	}

	@Override
	public void onResume() {
		super.onResume();
		Analytics.trackEvent("stats page", true);
		try {
	        // A new task starts only when none exists or the previous one has finished, so
	        // repeated resumes never run two tasks at once.
	        boolean taskStopped = (task == null);
	        if (!taskStopped) {
	        	taskStopped = task.getStatus() == AsyncTask.Status.FINISHED;
	        }
	        if (taskStopped) {
	        	task = new StatisticsTask(this);
	        	task.execute("junk");
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.endTimedEvent("stats page");
	}

	@Override
	public void onStop() {
		super.onStop();
		Analytics.endSession(getActivity());
	}
	
	@Override
	public void onDetach() {
		// Clears the task's fragment reference so onPostExecute skips the views of a fragment that
		// is no longer attached.
		if (task != null) {
			task.detach();
		}
		super.onDetach();
	}
}
