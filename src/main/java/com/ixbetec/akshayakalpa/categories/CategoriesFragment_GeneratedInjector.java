/*
 * Declares one entry point that injects dependencies into CategoriesFragment.
 */
package com.ixbetec.akshayakalpa.categories;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
