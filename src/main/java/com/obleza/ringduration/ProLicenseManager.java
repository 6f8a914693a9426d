/*
 * Keeps the state of the single in-app product for all screens. loadInventory asks the checkout
 * for the inventory; when it arrives, it stores it in loadedProducts and calls every registered
 * listener. addInventoryListener replays the stored products to listeners that register late.
 * startPurchase loads again after a successful buy, so the same listeners learn of it. The list
 * and loadedProducts are static and outlive any activity; a listener stays registered until
 * removeInventoryListener is called.
 */
package com.obleza.ringduration;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Products;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.PurchaseFlow;
import org.solovyev.android.checkout.RequestListenerAdapter;

/**
 * The in-app item "pro": loads the inventory, tells the listeners, starts the purchase.
 */
public final class ProLicenseManager {

    static final String PRO_SKU = "pro";
    /**
     * The checkout is told only about this one in-app SKU, so the inventory it loads covers just
     * that product.
     */
    static final Products PRODUCTS = Products.create().add(ProductTypes.IN_APP, Collections.singletonList(PRO_SKU));

    private static final List<Inventory.Listener> listeners = new ArrayList<Inventory.Listener>();
    /**
     * The last loaded products, null until the inventory has loaded once.
     */
    static Inventory.Products loadedProducts;

    static void loadInventory(ActivityCheckout checkout) {
        checkout.loadInventory().load().whenLoaded(new Inventory.Listener() {
            @Override
            public void onLoaded(Inventory.Products loaded) {
                loadedProducts = loaded;
                // Iterating over a copy lets a listener add or remove listeners inside onLoaded
                // without a ConcurrentModificationException.
                for (Inventory.Listener listener : new ArrayList<Inventory.Listener>(listeners)) {
                    listener.onLoaded(loaded);
                }
            }
        });
    }

    // A listener added after the inventory loaded hears the last products at once.
    public static void addInventoryListener(Inventory.Listener listener) {
        listeners.add(listener);
        // Without this replay, a screen created after the load would wait for another load that
        // may never come.
        if (loadedProducts != null) {
            listener.onLoaded(loadedProducts);
        }
    }

    public static void removeInventoryListener(Inventory.Listener listener) {
        listeners.remove(listener);
    }

    public static boolean isProPurchased(Inventory.Products products) {
        // Looks in the IN_APP section of the products; true only when the pro SKU is among its
        // purchases.
        return products.get(ProductTypes.IN_APP).isPurchased(PRO_SKU);
    }

    // Whether in-app billing can be used on this device: Play's billing service resolves.
    public static boolean hasProLicense(Context context) {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // The service is only resolved, never bound: an empty list from queryIntentServices means
        // no billing service is installed.
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }

    // Buys "pro"; once bought, the inventory is loaded again so that the listeners hear it.
    public static void startPurchase(final ActivityCheckout checkout) {
        // A one-shot flow handles a single purchase result. That result comes back through
        // onActivityResult, which RingDurationActivity forwards to the checkout.
        final PurchaseFlow flow = checkout.createOneShotPurchaseFlow(new RequestListenerAdapter<Purchase>() {
            @Override
            public void onSuccess(Purchase purchase) {
                loadInventory(checkout);
            }
        });
        checkout.whenReady(new Checkout.ListenerAdapter() {
            @Override
            public void onReady(BillingRequests requests) {
                // Runs only after whenReady reports the billing service connected. It uses the
                // flow built above and no developer payload.
                requests.purchase(ProductTypes.IN_APP, PRO_SKU, null, flow);
            }
        });
    }
}
