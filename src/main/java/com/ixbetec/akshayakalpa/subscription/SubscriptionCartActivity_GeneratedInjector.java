/*
 * Entry point that the component implements to inject fields into a SubscriptionCartActivity.
 */
package com.ixbetec.akshayakalpa.subscription;

public interface SubscriptionCartActivity_GeneratedInjector {
  void injectSubscriptionCartActivity(SubscriptionCartActivity subscriptionCartActivity);
}
