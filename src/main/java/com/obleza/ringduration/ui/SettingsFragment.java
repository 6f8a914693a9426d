/*
 * Settings screen built from an XML preference list. It range-checks the call log length and font
 * size, confirms before clearing the log, and keeps the buy-pro entry in step with the billing
 * inventory. An InventoryObserver is registered with ProLicenseManager for the life of the view,
 * and each inventory load calls updateProOption, which picks the buy-pro title, summary, enabled
 * state and click handler. Analytics calls pair across lifecycle methods as on the other screens.
 */
package com.obleza.ringduration.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obleza.common.AdController;
import com.obleza.common.DebugLog;
import com.obleza.common.preference.InvalidValueHandler;
import com.obleza.common.preference.RangeChangeListener;
import com.obleza.ringduration.Analytics;
import com.obleza.ringduration.ProLicenseManager;
import com.obleza.ringduration.resources.LayoutIds;
import com.obleza.ringduration.resources.StringIds;
import com.obleza.ringduration.resources.XmlIds;
import com.prefs.list.fragment.XmlListFragment;

import org.solovyev.android.checkout.Inventory;

public class SettingsFragment extends XmlListFragment {

	/**
	 * Kept in a field so that onDestroyView removes the same instance that onCreateView
	 * registered.
	 */
	private Inventory.Listener billingListener;

	private final InvalidValueHandler invalidValueListener = new InvalidValueListener(this);
	/**
	 * The bounds are 5 to 500 for the log length and 12 to 26 for the font size. Both checkers
	 * report invalid entries to the one InvalidValueListener, which shows them as min and max in
	 * its toast.
	 */
	private final Preference.OnPreferenceChangeListener lengthPreferenceListener = new RangeChangeListener(5, 500, invalidValueListener);
	private final Preference.OnPreferenceChangeListener fontSizePreferenceListener = new RangeChangeListener(12, 26, invalidValueListener);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// This fragment returns its own inflated prefs layout instead of calling
		// super.onCreateView, unlike InfoFragment.
		View fragmentView = inflater.inflate(LayoutIds.prefs, container, false);
		addPreferencesFromResource(XmlIds.preferences);
		Preference lengthPreference = findPreference(getActivity().getResources().getString(StringIds.calllog_length));
		lengthPreference.setOnPreferenceChangeListener(lengthPreferenceListener);
		Preference fontSizePreference = findPreference(getActivity().getResources().getString(StringIds.calllog_font_size));
		fontSizePreference.setOnPreferenceChangeListener(fontSizePreferenceListener);
		Preference clearLogPreference = findPreference(getActivity().getResources().getString(StringIds.clear_log));
		clearLogPreference.setOnPreferenceClickListener(new ClearLogClickListener(this));
		
		// billing
		billingListener = new InventoryObserver(this);
		DebugLog.log("THE_BILLING: registerObserver SettingsFragment");
		// Registered each time the view is created and matched by the removal in onDestroyView, so
		// at most one observer per view is registered.
		ProLicenseManager.addInventoryListener(billingListener);
		return fragmentView;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		AdController.context = getActivity().getApplicationContext();
	}
	
	/**
	 * Chooses one of three buy-pro states. With no license reported, the entry is disabled and its
	 * click is swallowed. With a license but no purchase, it offers the purchase. With the product
	 * purchased, tapping shows the pro summary.
	 */
	void updateProOption(Inventory.Products products) {
		DebugLog.log("THE_BILLING: setProLicenseOption");
		// "buy_pro" must be a key in the preferences XML, because the result is used without a
		// null check.
		Preference buyProPref = getPreferenceScreen().findPreference("buy_pro");

		// When hasProLicense returns false, the title is built from about01 plus the app name and
		// the summary is cleared. The products argument is not consulted in this branch.
		if (!ProLicenseManager.hasProLicense(getActivity())) {
			buyProPref.setTitle(getString(StringIds.about01) + " RingDuration!");
			buyProPref.setSummary("");
			buyProPref.setEnabled(false);
			buyProPref.setOnPreferenceClickListener(new BillingUnavailableClickListener(this));
		} else {
			buyProPref.setEnabled(true);
			buyProPref.setTitle(getString(StringIds.buy_pro));
			// Example: products reporting the pro item as bought give the is_pro_summary text and
			// ProSummaryClickListener; otherwise the entry gets is_not_pro_summary and
			// BuyProClickListener.
			if (ProLicenseManager.isProPurchased(products)) {
				buyProPref.setSummary(getString(StringIds.is_pro_summary));
				buyProPref.setOnPreferenceClickListener(new ProSummaryClickListener(this));
			} else {
				buyProPref.setSummary(getString(StringIds.is_not_pro_summary));
				buyProPref.setOnPreferenceClickListener(new BuyProClickListener(this));
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Analytics.startSession(getActivity(), "YOUR_ANALYTICS_KEY");
	}

	@Override
	public void onResume() {
		super.onResume();
		Analytics.trackEvent("settings page", true);
	}

	@Override
	public void onPause() {
		// Here the timed event is ended before super.onPause. onStop likewise ends the session
		// before super.onStop.
		Analytics.endTimedEvent("settings page");
		super.onPause();
	}

	@Override
	public void onStop() {
		Analytics.endSession(getActivity());
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		DebugLog.log("THE_BILLING: unregisterObserver SettingsFragment");
		// After removal, inventory loads no longer call updateProOption, which uses
		// getPreferenceScreen and getActivity.
		ProLicenseManager.removeInventoryListener(billingListener);
		super.onDestroyView();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
