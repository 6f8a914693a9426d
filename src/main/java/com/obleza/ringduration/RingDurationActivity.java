/*
 * Main activity: it fills a ViewPager through MainPagerAdapter, wires or hides the house ad, and
 * owns the checkout that ProLicenseManager works with. onCreate starts the checkout and loads the
 * inventory, onActivityResult passes purchase results to it, and onDestroy stops it. The checkout
 * therefore lives as long as the activity.
 */
package com.obleza.ringduration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obleza.common.AdController;
import com.obleza.ringduration.resources.LayoutIds;
import com.obleza.ringduration.resources.StringIds;
import com.obleza.ringduration.resources.ViewIds;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;

/**
 * The start: the four pages in a ViewPager and the house ad.
 */
public class RingDurationActivity extends FragmentActivity {

    Activity hostActivity;
    public ActivityCheckout checkout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.main);
        // Assigned on every creation, so static code that reads AdController.context finds the
        // application context.
        AdController.context = getApplicationContext();
        hostActivity = this;

        ViewPager pager = findViewById(ViewIds.pager);
        pager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));

        // the built in ad
        BillingApplication application = (BillingApplication) getApplication();
        View adLayout = findViewById(ViewIds.layout_ads);
        // showAds is true until an inventory load has shown the purchase, so on the first start in
        // a process the ad is always wired. The choice is made once per creation and is not redone
        // when the inventory arrives later.
        if (application.showAds()) {
            adLayout.setOnClickListener(new AdClickListener(this));
        } else {
            adLayout.setVisibility(View.GONE);
        }

        // Built from the application's shared Billing. The field is public so that a page can pass
        // this checkout to startPurchase.
        checkout = Checkout.forActivity(this, application.getBilling(), ProLicenseManager.PRODUCTS);
        checkout.start();
        // Must follow start(). The result reaches loadedProducts and every inventory listener.
        ProLicenseManager.loadInventory(checkout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, the purchase flow never receives the result of the store's
        // purchase screen.
        checkout.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the start() in onCreate.
        checkout.stop();
        super.onDestroy();
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(StringIds.share_text));
        // The chooser wraps the send intent, which it carries as EXTRA_INTENT, and lets the user
        // pick the app to share with.
        context.startActivity(Intent.createChooser(intent, context.getString(StringIds.share)));
    }
}
