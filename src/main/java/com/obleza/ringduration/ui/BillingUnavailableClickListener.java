/*
 * Click handler that only consumes the click. SettingsFragment.updateProOption installs it on the
 * disabled buy-pro preference when hasProLicense returns false.
 */
package com.obleza.ringduration.ui;

import android.preference.Preference;

	class BillingUnavailableClickListener implements Preference.OnPreferenceClickListener {
		final SettingsFragment settingsFragment;
		BillingUnavailableClickListener(SettingsFragment settingsFragment) {
			this.settingsFragment = settingsFragment;
		}
		@Override
		public boolean onPreferenceClick(Preference preference) {
			return true;
		}
	}
