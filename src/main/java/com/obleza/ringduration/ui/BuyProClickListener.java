/*
 * Buy-pro click handler: it starts a purchase through ProLicenseManager, using the checkout object
 * of the hosting activity. It is installed when a license is reported but the pro product is not
 * purchased.
 */
package com.obleza.ringduration.ui;

import android.preference.Preference;

import com.obleza.ringduration.ProLicenseManager;
import com.obleza.ringduration.RingDurationActivity;

	class BuyProClickListener implements Preference.OnPreferenceClickListener {
		final SettingsFragment settingsFragment;
		BuyProClickListener(SettingsFragment settingsFragment) {
			this.settingsFragment = settingsFragment;
		}
		@Override
		public boolean onPreferenceClick(Preference preference) {
			// Assumes getActivity() returns a RingDurationActivity; any other host throws
			// ClassCastException.
			ProLicenseManager.startPurchase(((RingDurationActivity)settingsFragment.getActivity()).checkout);
			// Returning true tells the preference framework that the click was handled.
			return true;
		}
	}
