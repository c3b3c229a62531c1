package com.ixbetec.akshayakalpa.profile.subActivities;

/**
 * Implemented by the component that fills FaqsActivity's injected members.
 */
public interface FaqsActivity_GeneratedInjector {
  void injectFaqsActivity(FaqsActivity faqsActivity);
}
