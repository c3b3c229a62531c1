/*
 * Declares the method that injects dependencies into an OrderPlacedActivity.
 */
package com.ixbetec.akshayakalpa.cart;

public interface OrderPlacedActivity_GeneratedInjector {
  void injectOrderPlacedActivity(OrderPlacedActivity orderPlacedActivity);
}
