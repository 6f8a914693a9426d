/*
 * Info screen built from an XML preference list. Three section entries each open AboutActivity for
 * their section, and a share entry always gets a handler. The rate and more-apps entries get
 * handlers only when BillingApplication.showAds() is true. Lifecycle methods pair the analytics
 * session and the timed "info page" event like the other screens.
 */
package com.obleza.ringduration.ui;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obleza.common.AdController;
import com.obleza.ringduration.Analytics;
import com.obleza.ringduration.BillingApplication;
import com.obleza.ringduration.resources.StringIds;
import com.obleza.ringduration.resources.XmlIds;
import com.prefs.list.fragment.XmlListFragment;

public class InfoFragment extends XmlListFragment {

	/**
	 * The three handlers are created once per fragment instance and reused whenever the view is
	 * rebuilt.
	 */
	private final Preference.OnPreferenceClickListener shareListener = new ShareClickListener(this);
	private final Preference.OnPreferenceClickListener rateListener = new RateClickListener(this);
	private final Preference.OnPreferenceClickListener moreAppsListener = new MoreAppsClickListener(this);

	@Override
	 public void onAttach(Activity activity) {
	   super.onAttach(activity);
	   // The static context set here is cast to BillingApplication in onCreateView, so it must be
	   // set first and the application class must be BillingApplication.
	   AdController.context = getActivity().getApplicationContext();
	 }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		addPreferencesFromResource(XmlIds.info_sections);
		// These keys must exist in info_sections, because findPreference's result is used without
		// a null check. They are also the exact names AboutActivity compares against.
		String[] sections = new String[]{"overview", "features", "support"};
		for (String section: sections) {
			Preference sectionPreference = findPreference(section);
			sectionPreference.setOnPreferenceClickListener(new InfoSectionClickListener(this, section));
		}
		Preference sharePreference = findPreference(getActivity().getResources().getString(StringIds.share));
		sharePreference.setOnPreferenceClickListener(shareListener);
		// With ads off, the rate and more-apps entries stay in the list but get no click handler
		// from here.
		if (((BillingApplication)AdController.context).showAds()) {
			Preference ratePreference = findPreference(getActivity().getResources().getString(StringIds.rate_in_android_market));
			ratePreference.setOnPreferenceClickListener(rateListener);
			Preference moreAppsPreference = findPreference(getActivity().getResources().getString(StringIds.more_apps));
			moreAppsPreference.setOnPreferenceClickListener(moreAppsListener);
		}
		// Preferences and handlers are set up before the superclass builds the view from them.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		Analytics.startSession(getActivity(), "YOUR_ANALYTICS_KEY");
	}

	@Override
	public void onResume() {
		super.onResume();
		Analytics.trackEvent("info page", true);
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.endTimedEvent("info page");
	}

	@Override
	public void onStop() {
		super.onStop();
		Analytics.endSession(getActivity());
	}
}
