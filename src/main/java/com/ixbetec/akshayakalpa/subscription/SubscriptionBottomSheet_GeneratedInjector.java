/*
 * Entry point that the component implements to inject fields into a SubscriptionBottomSheet.
 */
package com.ixbetec.akshayakalpa.subscription;

public interface SubscriptionBottomSheet_GeneratedInjector {
  void injectSubscriptionBottomSheet(SubscriptionBottomSheet subscriptionBottomSheet);
}
