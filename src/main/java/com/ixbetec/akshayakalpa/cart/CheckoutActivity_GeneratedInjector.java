package com.ixbetec.akshayakalpa.cart;

/**
 * The activity's component is cast to this type before injection.
 */
public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
