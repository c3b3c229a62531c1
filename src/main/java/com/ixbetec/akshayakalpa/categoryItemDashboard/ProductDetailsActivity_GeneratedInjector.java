/*
 * Declares one entry point that injects dependencies into ProductDetailsActivity.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard;

public interface ProductDetailsActivity_GeneratedInjector {
  void injectProductDetailsActivity(ProductDetailsActivity productDetailsActivity);
}
