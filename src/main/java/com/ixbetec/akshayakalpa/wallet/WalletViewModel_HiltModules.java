/*
 * Groups two modules for WalletViewModel: KeyModule's provide always returns true, and BindsModule
 * declares WalletViewModel as a ViewModel binding.
 */
package com.ixbetec.akshayakalpa.wallet;

import androidx.lifecycle.ViewModel;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WalletViewModel vm);
  }
}
