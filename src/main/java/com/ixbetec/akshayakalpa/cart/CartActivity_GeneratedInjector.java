/*
 * Declares the single method through which CartActivity receives its injected dependencies.
 */
package com.ixbetec.akshayakalpa.cart;

public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
