package com.obleza.ringduration;

import android.view.View;
import com.obleza.ads.AdController;

/**
 * Records the click before opening the ad, so the event is logged even if show throws.
 */
class AdClickListener implements View.OnClickListener {

    final RingDurationActivity activity;

    AdClickListener(RingDurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Analytics.trackEvent("Built in house ad");
        AdController.show(activity.hostActivity);
    }
};
