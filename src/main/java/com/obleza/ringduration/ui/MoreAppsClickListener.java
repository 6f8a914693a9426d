/*
 * Info-screen handler that logs an "info.myapps" event and opens AdController's more-apps view on
 * the fragment's activity. It is attached only when ads are shown.
 */
package com.obleza.ringduration.ui;

import android.preference.Preference;

import com.obleza.common.AdController;
import com.obleza.ringduration.Analytics;

	class MoreAppsClickListener implements Preference.OnPreferenceClickListener {
		final InfoFragment infoFragment;
		MoreAppsClickListener(InfoFragment infoFragment) {
			this.infoFragment = infoFragment;
		}
		@Override
		public boolean onPreferenceClick(Preference preference) {
			Analytics.trackEvent("info.myapps");
			AdController.showMoreApps(infoFragment.getActivity());
			return true;
		}
	}
