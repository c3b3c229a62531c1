/*
 * Declares the one call through which a component fills in an EarningsActivity's dependencies.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage;

public interface EarningsActivity_GeneratedInjector {
  void injectEarningsActivity(EarningsActivity earningsActivity);
}
