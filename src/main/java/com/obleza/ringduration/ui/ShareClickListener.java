/*
 * Info-screen handler that logs an "info.share" event and calls RingDurationActivity.shareApp with
 * the fragment's activity. Unlike rate and more-apps, InfoFragment attaches it regardless of
 * showAds().
 */
package com.obleza.ringduration.ui;

import android.preference.Preference;

import com.obleza.ringduration.Analytics;
import com.obleza.ringduration.RingDurationActivity;

	class ShareClickListener implements Preference.OnPreferenceClickListener {
		final InfoFragment infoFragment;
		ShareClickListener(InfoFragment infoFragment) {
			this.infoFragment = infoFragment;
		}
		@Override
		public boolean onPreferenceClick(Preference preference) {
			Analytics.trackEvent("info.share");
			RingDurationActivity.shareApp(infoFragment.getActivity());
			return true;
		}
	}
