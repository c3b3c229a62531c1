/*
 * Declares the one call a component uses to supply a ReferAndEarn activity's dependencies.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage;

public interface ReferAndEarn_GeneratedInjector {
  void injectReferAndEarn(ReferAndEarn referAndEarn);
}
