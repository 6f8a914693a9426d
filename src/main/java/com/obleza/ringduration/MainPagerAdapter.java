package com.obleza.ringduration;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;
import com.obleza.ringduration.resources.StringIds;
import com.obleza.ringduration.ui.CallLogFragment;
import com.obleza.ringduration.ui.InfoFragment;
import com.obleza.ringduration.ui.SettingsFragment;
import com.obleza.ringduration.ui.StatisticsFragment;

/**
 * I define the four pages of the ViewPager in the application.
 */
class MainPagerAdapter extends FragmentPagerAdapter {

    final RingDurationActivity activity;

    /**
     * Index is the page position. getCount() returns this length, so adding a title needs a matching case
     * in getItem(int).
     */
    private final int[] titleIds = {StringIds.log, StringIds.badges, StringIds.settings, StringIds.help};

    public MainPagerAdapter(RingDurationActivity activity, FragmentManager fm) {

        super(fm);
        this.activity = activity;
    }

    // Number of pages.
    @Override
    public int getCount() {

        return titleIds.length;
    }

    // Title of the page at the given position.
    @Override
    public CharSequence getPageTitle(int position) {

        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException here, not the
        // IllegalStateException that getItem(int) throws.
        int titleId = titleIds[position];
        return activity.getResources().getString(titleId);
    }

    // Fragment shown at the given position.
    @Override
    public Fragment getItem(int position) {

        Fragment result;
        // Each call builds a new fragment; nothing here keeps or reuses one.
        switch (position) {

            case 0:
                result = new CallLogFragment();
                break;
            case 1:
                result = new StatisticsFragment();
                break;
            case 2:
                result = new SettingsFragment();
                break;
            case 3:
                result = new InfoFragment();
                break;
            default:
                throw new IllegalStateException("ViewSlider position is out of bounds:" + position);
        }
        return result;
    }
}
