package com.ixbetec.akshayakalpa.homepage.dashboardfragments;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

/**
 * Forwards slider changes to WalletFragment's static handler, passing the fragment explicitly.
 */
public final class WalletSliderListener implements BaseOnChangeListener {
    public final WalletFragment walletFragment;

    public WalletSliderListener(WalletFragment walletFragment) {
        this.walletFragment = walletFragment;
    }

    @Override
    public final void onValueChange(Object obj, float f, boolean z) {
        // Throws ClassCastException if attached to anything but a Slider.
        onSliderValueChange((Slider) obj, f, z);
    }

    public final void onSliderValueChange(Slider slider, float f, boolean z) {
        WalletFragment.onWalletSliderChanged(walletFragment, slider, f, z);
    }
}
