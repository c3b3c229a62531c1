/*
 * Entry point that the component implements to inject fields into a ModifySubscriptionBottomSheet.
 */
package com.ixbetec.akshayakalpa.subscription;

public interface ModifySubscriptionBottomSheet_GeneratedInjector {
  void injectModifySubscriptionBottomSheet(ModifySubscriptionBottomSheet modifySubscriptionBottomSheet);
}
