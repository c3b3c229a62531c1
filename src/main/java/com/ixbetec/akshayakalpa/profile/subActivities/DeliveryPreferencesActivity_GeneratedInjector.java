package com.ixbetec.akshayakalpa.profile.subActivities;

/**
 * Implemented by the component that fills DeliveryPreferencesActivity's injected members.
 */
public interface DeliveryPreferencesActivity_GeneratedInjector {
  void injectDeliveryPreferencesActivity(DeliveryPreferencesActivity deliveryPreferencesActivity);
}
