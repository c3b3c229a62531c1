/*
 * Declares the single call that fills a WalletFragment's injected dependencies.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
