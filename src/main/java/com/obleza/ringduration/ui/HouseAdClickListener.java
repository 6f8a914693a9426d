/*
 * Click handler for AboutActivity's built-in ad strip. It logs a "Built in house ad" analytics
 * event and opens AdController's more-apps view with the activity stored in
 * AboutActivity.activity.
 */
package com.obleza.ringduration.ui;

import android.view.View;

import com.obleza.common.AdController;
import com.obleza.ringduration.Analytics;

// the built in ad
class HouseAdClickListener implements View.OnClickListener {
	final AboutActivity aboutActivity;
	HouseAdClickListener(AboutActivity aboutActivity) {
		this.aboutActivity = aboutActivity;
	}
	@Override
	public void onClick(View v) {
		Analytics.trackEvent("Built in house ad");
		AdController.showMoreApps(aboutActivity.activity);
	}
}
