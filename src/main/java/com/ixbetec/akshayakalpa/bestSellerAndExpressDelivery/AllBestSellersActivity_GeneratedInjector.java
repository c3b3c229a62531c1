package com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery;

/**
 * Implemented by the component that fills AllBestSellersActivity's injected members.
 */
public interface AllBestSellersActivity_GeneratedInjector {
  void injectAllBestSellersActivity(AllBestSellersActivity allBestSellersActivity);
}
