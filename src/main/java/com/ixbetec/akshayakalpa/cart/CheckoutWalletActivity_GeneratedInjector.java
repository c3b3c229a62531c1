/*
 * Declares the one method that injects dependencies into a CheckoutWalletActivity.
 */
package com.ixbetec.akshayakalpa.cart;

public interface CheckoutWalletActivity_GeneratedInjector {
  void injectCheckoutWalletActivity(CheckoutWalletActivity checkoutWalletActivity);
}
