/*
 * Negative-button handler of the clear-log confirmation dialog. It cancels the dialog and leaves
 * the log untouched.
 */
package com.obleza.ringduration.ui;

import android.content.DialogInterface;

	class CancelClickListener implements DialogInterface.OnClickListener {
		final ClearLogClickListener clearLogClickListener;
		CancelClickListener(ClearLogClickListener clearLogClickListener) {
			this.clearLogClickListener = clearLogClickListener;
		}
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.cancel();
		}
	}
