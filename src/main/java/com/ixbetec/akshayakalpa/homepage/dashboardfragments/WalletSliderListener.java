/*
 * Forwards Material Slider value changes to WalletFragment's static onWalletSliderChanged handler,
 * passing along the fragment given at construction.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments;

import com.google.android.material.slider.Slider;

public final class WalletSliderListener implements Slider.OnChangeListener {
    public final WalletFragment walletFragment;

    public WalletSliderListener(WalletFragment walletFragment) {
        this.walletFragment = walletFragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderValueChange(slider, value, fromUser);
    }

    public final void onSliderValueChange(Slider slider, float value, boolean fromUser) {
        // Arguments pass through unchanged, so the handler can still tell user drags from
        // programmatic changes by fromUser.
        WalletFragment.onWalletSliderChanged(walletFragment, slider, value, fromUser);
    }
}
