package com.ixbetec.akshayakalpa.cart;

/**
 * The activity's component is cast to this type before injection.
 */
public interface CheckoutCodActivity_GeneratedInjector {
  void injectCheckoutCodActivity(CheckoutCodActivity checkoutCodActivity);
}
