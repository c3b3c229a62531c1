/*
 * Entry point that the component implements to inject fields into a SubscriptionActivity.
 */
package com.ixbetec.akshayakalpa.subscription;

public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
