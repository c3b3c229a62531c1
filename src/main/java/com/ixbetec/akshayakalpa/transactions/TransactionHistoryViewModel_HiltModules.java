/*
 * Two module classes for TransactionHistoryViewModel, each with a private constructor.
 * KeyModule.provide() always returns true. BindsModule's abstract binds exposes a
 * TransactionHistoryViewModel as a plain ViewModel.
 */
package com.ixbetec.akshayakalpa.transactions;

import androidx.lifecycle.ViewModel;

public final class TransactionHistoryViewModel_HiltModules {
  private TransactionHistoryViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TransactionHistoryViewModel vm);
  }
}
