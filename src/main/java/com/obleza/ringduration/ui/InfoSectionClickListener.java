/*
 * Opens AboutActivity for one info section. The section name travels as the intent's data URI, and
 * AboutActivity reads it back with getDataString() to choose the text.
 */
package com.obleza.ringduration.ui;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

	final class InfoSectionClickListener implements Preference.OnPreferenceClickListener {
		final InfoFragment infoFragment;
		final String section;
		public InfoSectionClickListener(InfoFragment infoFragment, String section) {
			this.infoFragment = infoFragment;
			this.section = section;
		}
		@Override
		public boolean onPreferenceClick(Preference preference) {
			Intent intent = new Intent(infoFragment.getActivity(), AboutActivity.class);
			intent.setData(Uri.parse(section));
			infoFragment.startActivityForResult(intent, 0);
			return true;
		}
	}
