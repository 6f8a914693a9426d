/*
 * Buy-pro handler used once the pro product is reported as purchased. Tapping shows the
 * is_pro_summary text in a long toast instead of starting a purchase, and returning true consumes
 * the click.
 */
package com.obleza.ringduration.ui;

import android.preference.Preference;
import android.widget.Toast;

import com.obleza.ringduration.resources.StringIds;

	class ProSummaryClickListener implements Preference.OnPreferenceClickListener {
		final SettingsFragment settingsFragment;
		ProSummaryClickListener(SettingsFragment settingsFragment) {
			this.settingsFragment = settingsFragment;
		}
		@Override
		public boolean onPreferenceClick(Preference preference) {
			Toast.makeText(settingsFragment.getActivity(), settingsFragment.getString(StringIds.is_pro_summary), Toast.LENGTH_LONG).show();
			return true;
		}
	}
