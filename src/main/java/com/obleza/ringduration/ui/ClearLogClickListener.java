/*
 * Preference click handler for clearing the call log. It shows a confirmation AlertDialog whose
 * positive button runs ConfirmClearLogListener and whose negative button runs CancelClickListener.
 */
package com.obleza.ringduration.ui;

import android.app.AlertDialog;
import android.preference.Preference;

import com.obleza.ringduration.resources.StringIds;

final class ClearLogClickListener implements Preference.OnPreferenceClickListener {
	final SettingsFragment settingsFragment;
	ClearLogClickListener(SettingsFragment settingsFragment) {
		this.settingsFragment = settingsFragment;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.getActivity());
		// setCancelable(false) stops back presses and outside touches from dismissing the dialog,
		// so one of the two buttons must be chosen.
		builder.setMessage(StringIds.really_clear_log)
		       .setTitle(StringIds.clear_log_contents)
		       .setCancelable(false)
		       .setPositiveButton(StringIds.yes, new ConfirmClearLogListener(this))
		       .setNegativeButton(StringIds.no, new CancelClickListener(this));
		AlertDialog alert = builder.create();
		alert.show();
		return true;
	}
}
