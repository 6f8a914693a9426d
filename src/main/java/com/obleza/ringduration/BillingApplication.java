/*
 * Application subclass that builds a single checkout Billing when the application object is
 * created. Every activity that casts getApplication() to this class shares that one billing
 * instance. It also decides whether ads show, from the inventory last loaded by ProLicenseManager.
 */
package com.obleza.ringduration;

import android.app.Application;

import org.solovyev.android.checkout.Billing;

/**
 * Holds the one Billing of the app.
 */
public class BillingApplication extends Application {

    private final Billing billing = new Billing(this, new Billing.DefaultConfiguration() {
        @Override
        public String getPublicKey() {
            // Placeholder: the app's licence key from the store goes here.
            return "YOUR_PUBLIC_KEY";
        }
    });

    public Billing getBilling() {
        return billing;
    }

    // Ads are shown until the loaded inventory shows Pro purchased.
    public boolean showAds() {
        // Before the first inventory load this is true, so ads show until a load proves the
        // purchase.
        return ProLicenseManager.loadedProducts == null || !ProLicenseManager.isProPurchased(ProLicenseManager.loadedProducts);
    }
}
