/*
 * Declares one entry point that injects dependencies into ViewAllCAtegoriesActivity.
 */
package com.ixbetec.akshayakalpa.categories;

public interface ViewAllCAtegoriesActivity_GeneratedInjector {
  void injectViewAllCAtegoriesActivity(ViewAllCAtegoriesActivity viewAllCAtegoriesActivity);
}
