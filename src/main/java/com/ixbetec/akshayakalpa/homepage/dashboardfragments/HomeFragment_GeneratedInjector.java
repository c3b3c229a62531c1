/*
 * Declares the single call that fills a HomeFragment's injected dependencies.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
