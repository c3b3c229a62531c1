/*
 * Entry point that the component implements to inject fields into a SubscriptionModifyActivity.
 */
package com.ixbetec.akshayakalpa.subscription;

public interface SubscriptionModifyActivity_GeneratedInjector {
  void injectSubscriptionModifyActivity(SubscriptionModifyActivity subscriptionModifyActivity);
}
