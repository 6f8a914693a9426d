/*
 * Shows a long toast when a range-checked setting is given an invalid value. The message resource
 * is formatted with min and then max, so it needs two placeholders in that order.
 */
package com.obleza.ringduration.ui;

import android.widget.Toast;

import com.obleza.common.preference.InvalidValueHandler;
import com.obleza.ringduration.resources.StringIds;

	class InvalidValueListener implements InvalidValueHandler {
		final SettingsFragment settingsFragment;
		InvalidValueListener(SettingsFragment settingsFragment) {
			this.settingsFragment = settingsFragment;
		}
		@Override
		public void onInvalidValue(Integer key, Integer min, Integer max) {
			Toast.makeText(settingsFragment.getActivity(), String.format(settingsFragment.getActivity().getResources().getString(StringIds.value_must_be_an_integer), min, max), Toast.LENGTH_LONG).show();
		}
	}
