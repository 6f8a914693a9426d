/*
 * Inventory listener that forwards each loaded product set to SettingsFragment.updateProOption.
 * The fragment registers it in onCreateView and removes it in onDestroyView.
 */
package com.obleza.ringduration.ui;

import org.solovyev.android.checkout.Inventory;

	class InventoryObserver implements Inventory.Listener {
		final SettingsFragment settingsFragment;
		InventoryObserver(SettingsFragment settingsFragment) {
			this.settingsFragment = settingsFragment;
		}
		@Override
		public void onLoaded(Inventory.Products products) {
			settingsFragment.updateProOption(products);
		}
	}
