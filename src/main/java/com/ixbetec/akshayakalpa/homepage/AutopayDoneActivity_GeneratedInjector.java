/*
 * Declares the one call the activity component uses to fill AutopayDoneActivity's injected fields.
 */
package com.ixbetec.akshayakalpa.homepage;

public interface AutopayDoneActivity_GeneratedInjector {
  void injectAutopayDoneActivity(AutopayDoneActivity autopayDoneActivity);
}
