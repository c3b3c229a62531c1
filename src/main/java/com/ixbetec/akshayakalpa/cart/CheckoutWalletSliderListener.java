/*
 * Forwards every value change from a Material Slider to CheckoutWalletActivity's static
 * onSliderChanged, along with the activity it was built with.
 */
package com.ixbetec.akshayakalpa.cart;

import com.google.android.material.slider.Slider;

public final class CheckoutWalletSliderListener implements Slider.OnChangeListener {

	public final CheckoutWalletActivity activity;

	public CheckoutWalletSliderListener(CheckoutWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onValueChange(Slider slider, float value, boolean fromUser) {
		CheckoutWalletActivity.onSliderChanged(activity, slider, value, fromUser);
	}
}
