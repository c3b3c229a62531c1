package com.ixbetec.akshayakalpa.profile.subActivities;

/**
 * Implemented by the component that fills ViewProfileDetailsActivity's injected members.
 */
public interface ViewProfileDetailsActivity_GeneratedInjector {
  void injectViewProfileDetailsActivity(ViewProfileDetailsActivity viewProfileDetailsActivity);
}
