/*
 * Declares the single method a component implements to inject a ScheduledOrdersModifyActivity;
 * Hilt_ScheduledOrdersModifyActivity calls it from inject.
 */
package com.ixbetec.akshayakalpa.ordersModify;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ScheduledOrdersModifyActivity_GeneratedInjector {
  void injectScheduledOrdersModifyActivity(ScheduledOrdersModifyActivity scheduledOrdersModifyActivity);
}
