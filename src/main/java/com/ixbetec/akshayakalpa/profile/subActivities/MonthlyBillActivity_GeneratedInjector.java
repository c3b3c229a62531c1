package com.ixbetec.akshayakalpa.profile.subActivities;

/**
 * Implemented by the component that fills MonthlyBillActivity's injected members.
 */
public interface MonthlyBillActivity_GeneratedInjector {
  void injectMonthlyBillActivity(MonthlyBillActivity monthlyBillActivity);
}
