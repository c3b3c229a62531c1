package com.ixbetec.akshayakalpa.cart;

/**
 * The activity's component is cast to this type before injection.
 */
public interface CheckoutSphActivity_GeneratedInjector {
  void injectCheckoutSphActivity(CheckoutSphActivity checkoutSphActivity);
}
