/*
 * Declares the single method a component implements to inject dependencies into a
 * ScheduledOrdersModifyBottomSheet.
 */
package com.ixbetec.akshayakalpa.ordersModify;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ScheduledOrdersModifyBottomSheet_GeneratedInjector {
  void injectScheduledOrdersModifyBottomSheet(ScheduledOrdersModifyBottomSheet scheduledOrdersModifyBottomSheet);
}
