package com.obleza.ringduration;

import android.view.View;
import com.obleza.common.AdController;

/**
 * Records the click before opening the ad, so the event is logged even if showMoreApps throws.
 */
class AdClickListener implements View.OnClickListener {

    final RingDurationActivity activity;

    AdClickListener(RingDurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Analytics.trackEvent("Built in house ad");
        AdController.showMoreApps(activity.hostActivity);
    }
};
