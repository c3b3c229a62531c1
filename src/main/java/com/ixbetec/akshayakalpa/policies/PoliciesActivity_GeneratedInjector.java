/*
 * Contract the activity component is cast to so it can fill a PoliciesActivity's injected fields.
 */
package com.ixbetec.akshayakalpa.policies;

public interface PoliciesActivity_GeneratedInjector {
  void injectPoliciesActivity(PoliciesActivity policiesActivity);
}
