/*
 * Positive-button handler of the clear-log dialog. It opens a new CallLogStore on the settings
 * fragment's activity, calls recreateTable(), and closes the store again.
 */
package com.obleza.ringduration.ui;

import android.content.DialogInterface;

import com.obleza.ringduration.CallLogStore;

	class ConfirmClearLogListener implements DialogInterface.OnClickListener {
		final ClearLogClickListener clearLogClickListener;
		ConfirmClearLogListener(ClearLogClickListener clearLogClickListener) {
			this.clearLogClickListener = clearLogClickListener;
		}
		@Override
		public void onClick(DialogInterface dialog, int which) {
			CallLogStore db = new CallLogStore(clearLogClickListener.settingsFragment.getActivity());
			db.open();
			db.recreateTable();
			db.close();
		}
	}
