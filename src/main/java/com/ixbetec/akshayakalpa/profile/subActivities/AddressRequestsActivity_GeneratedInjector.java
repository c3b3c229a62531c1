package com.ixbetec.akshayakalpa.profile.subActivities;

/**
 * Implemented by the component that fills AddressRequestsActivity's injected members.
 */
public interface AddressRequestsActivity_GeneratedInjector {
  void injectAddressRequestsActivity(AddressRequestsActivity addressRequestsActivity);
}
