/*
 * Declares one entry point that injects dependencies into CategoriesActivity.
 */
package com.ixbetec.akshayakalpa.categories;

public interface CategoriesActivity_GeneratedInjector {
  void injectCategoriesActivity(CategoriesActivity categoriesActivity);
}
