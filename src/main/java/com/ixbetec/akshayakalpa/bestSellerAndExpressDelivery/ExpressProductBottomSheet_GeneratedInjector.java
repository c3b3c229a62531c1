package com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery;

/**
 * Implemented by the component that fills ExpressProductBottomSheet's injected members.
 */
public interface ExpressProductBottomSheet_GeneratedInjector {
  void injectExpressProductBottomSheet(ExpressProductBottomSheet expressProductBottomSheet);
}
