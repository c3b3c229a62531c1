package com.ixbetec.akshayakalpa.profile.subActivities;

/**
 * Implemented by the component that fills OffersAndBenefitsActivity's injected members.
 */
public interface OffersAndBenefitsActivity_GeneratedInjector {
  void injectOffersAndBenefitsActivity(OffersAndBenefitsActivity offersAndBenefitsActivity);
}
