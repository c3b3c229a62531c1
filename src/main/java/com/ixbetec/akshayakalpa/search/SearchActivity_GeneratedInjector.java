/*
 * Interface the activity component implements so that SearchActivity's fields can be filled.
 */
package com.ixbetec.akshayakalpa.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
