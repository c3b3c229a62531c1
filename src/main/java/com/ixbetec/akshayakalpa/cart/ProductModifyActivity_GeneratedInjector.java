/*
 * Lets the activity component inject ProductModifyActivity's fields;
 * Hilt_ProductModifyActivity.inject() casts the component to this interface.
 */
package com.ixbetec.akshayakalpa.cart;

public interface ProductModifyActivity_GeneratedInjector {
  void injectProductModifyActivity(ProductModifyActivity productModifyActivity);
}
