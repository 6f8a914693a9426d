/*
 * Info-screen handler that logs an "info.rate" event and passes the activity and the app's package
 * id to AdController.rateApp. InfoFragment attaches it only when ads are shown.
 */
package com.obleza.ringduration.ui;

import android.preference.Preference;

import com.obleza.common.AdController;
import com.obleza.ringduration.Analytics;

	class RateClickListener implements Preference.OnPreferenceClickListener {
		final InfoFragment infoFragment;
		RateClickListener(InfoFragment infoFragment) {
			this.infoFragment = infoFragment;
		}
		@Override
		public boolean onPreferenceClick(Preference preference) {
			Analytics.trackEvent("info.rate");
			AdController.rateApp(infoFragment.getActivity(), "com.obleza.ringduration");
			return true;
		}
	}
