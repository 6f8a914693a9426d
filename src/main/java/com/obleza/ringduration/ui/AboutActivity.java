/*
 * Shows one help section (overview, features or support) as styled text, picked from the launching
 * intent's data string, with a house-ad strip and a Google banner ad below it. onCreate chooses
 * the section, and one build method assembles it from string resources as HTML, styled through
 * CallRecord.convertPrimary/convertSecondary and AdController.formatText. The house-ad strip
 * depends on BillingApplication.showAds(). The banner is loaded in every case. The lifecycle
 * methods pair up analytics calls: a session runs from onStart to onStop, and a timed event runs
 * from onResume to onPause.
 */
package com.obleza.ringduration.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obleza.common.AdController;
import com.obleza.ringduration.Analytics;
import com.obleza.ringduration.BillingApplication;
import com.obleza.ringduration.CallRecord;
import com.obleza.ringduration.resources.LayoutIds;
import com.obleza.ringduration.resources.StringIds;
import com.obleza.ringduration.resources.ViewIds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AboutActivity extends Activity {
	/**
	 * Holds this activity so HouseAdClickListener can pass it to AdController.showMoreApps.
	 */
	Activity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.about);
		Context context = getApplicationContext();
		// AdController.context is a static field that every screen here overwrites with the
		// application context. StatisticsTask later reads it to open the call store.
		AdController.context = context;
		activity = this;

		// InfoSectionClickListener puts the section name into the intent with Uri.parse(section),
		// so the data string is the bare name. Any name other than the three below leaves the view
		// showing an empty string.
		String section = getIntent().getDataString();
		CharSequence content = "";
		if (section.equals("overview")) {
			content = buildOverview();
		} else if (section.equals("features")) {
			content = buildFeatures();
		} else if (section.equals("support")) {
			content = buildSupport();
		}

		TextView aboutView = findViewById(ViewIds.textViewAbout);
		aboutView.setText(content);

		// the built in ad
		LinearLayout adLayout = findViewById(ViewIds.layout_ads);
		// The house-ad layout is hidden when showAds() is false; otherwise it gets the click
		// listener.
		BillingApplication billingApplication = (BillingApplication) getApplicationContext();
		// The cast requires the application class to be BillingApplication.
		if (billingApplication.showAds()) {
			adLayout.setOnClickListener(new HouseAdClickListener(this));
		} else {
			adLayout.setVisibility(View.GONE);
		}

		// the Google ad
		AdView adView = this.findViewById(ViewIds.adView);
		// The banner request is built and loaded whatever showAds() returned; only the house-ad
		// strip depends on it.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * Builds the overview as one HTML string with a title line and two bold items. It converts
	 * that with Html.fromHtml and passes the Spanned, together with about05 to about07, to
	 * AdController.formatText, whose return value is the section text.
	 */
	private CharSequence buildOverview() {
		// section about RingDuration
		String html = getString(StringIds.about01) + " "
				+ CallRecord.convertPrimary("RingDuration") + "!<br/><br/>";
		// bold() runs its text through convertSecondary before wrapping it in b tags, so every
		// bold heading gets that styling too.
		html += bold(getString(StringIds.about02)) + "<br/><br/>";
		
		html += getString(StringIds.about03)
				+ bold(getString(StringIds.about28));

		CharSequence text = AdController.formatText(Html.fromHtml(html),
				getString(StringIds.about05), getString(StringIds.about06),
				getString(StringIds.about07));

		return text;
	}

	/**
	 * Builds two groups in turn, features and then settings. Each group starts with a bold heading
	 * and is followed by items passed to formatText. Each item is a convertPrimary-styled name
	 * plus its description string.
	 */
	private CharSequence buildFeatures() {

		// section about features
		CharSequence text = TextUtils.concat("", Html.fromHtml("<br/>" + bold(getString(StringIds.about04))));
		// TextUtils.concat keeps the spans from Html.fromHtml. Plain String concatenation would
		// drop the styling applied so far.
		text = AdController.formatText(text,
				getString(StringIds.about08),
				CallRecord.convertPrimary(getString(StringIds.about09))
						+ getString(StringIds.about10),
				CallRecord.convertPrimary(getString(StringIds.about11))
						+ getString(StringIds.about12),
				CallRecord.convertPrimary(getString(StringIds.about29))
						+ getString(StringIds.about30),
				CallRecord.convertPrimary(getString(StringIds.about13))
						+ getString(StringIds.about14),
				CallRecord.convertPrimary(getString(StringIds.about15))
						+ getString(StringIds.about16),
				CallRecord.convertPrimary(getString(StringIds.about17))
						+ getString(StringIds.about18));

		// section settings
		text = TextUtils.concat(text, Html.fromHtml("<br/>" + bold(getString(StringIds.settings))));
		// Items are passed in display order. The calllog_length item is joined as name + " - " +
		// its summary string instead of using a separate aboutNN description.
		text = AdController.formatText(text,
				CallRecord.convertPrimary(getString(StringIds.display_notification))
						+ getString(StringIds.about22),
				CallRecord.convertPrimary(getString(StringIds.calllog_font_size))
						+ getString(StringIds.about23),
				CallRecord.convertPrimary(getString(StringIds.calllog_click_action))
						+ getString(StringIds.about24),
				CallRecord.convertPrimary(getString(StringIds.calllog_length))
						+ " - "
						+ getString(StringIds.calllog_length_summary),
				CallRecord.convertPrimary(getString(StringIds.clear_log))
						+ getString(StringIds.about26));
		return text;
	}

	/**
	 * The version comes from AdController.getVersionName for this activity and is styled with
	 * convertSecondary. The rest is fixed HTML listing the translation credits, all converted in
	 * one fromHtml call.
	 */
	private CharSequence buildSupport() {
		// section for version and authors
		String version = AdController.getVersionName(activity);
		String html = getString(StringIds.version)
				+ ": "
				+ CallRecord.convertSecondary(version)
				+ "<br/><br/>"
				+ bold(getString(StringIds.about21))
				+ getString(StringIds.about27)
				+ "<br/><br/>"
				+ bold(getString(StringIds.translations))
				+ "<br/><br/>"
				+ getString(StringIds.english)
				+ " : Brightleaf Software<br/>"
				+ getString(StringIds.greek)
				+ " : Maren Holt<br/>";
		CharSequence text = Html.fromHtml(html);

		return text;
	}

	/**
	 * The text is inserted into the HTML without escaping, so any markup it contains is
	 * interpreted by Html.fromHtml.
	 */
	private String bold(String text) {
		return String.format("<b>%s</b>", CallRecord.convertSecondary(text));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with endSession in onStop. The activity, fragments and InfoFragment screens each
		// open and close their own session the same way.
		Analytics.startSession(this, "YOUR_ANALYTICS_KEY");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Starts the timed "about page" event that onPause ends, so it measures time in the
		// foreground.
		Analytics.trackEvent("about page", true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Analytics.endTimedEvent("about page");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Analytics.endSession(this);
	}
}
