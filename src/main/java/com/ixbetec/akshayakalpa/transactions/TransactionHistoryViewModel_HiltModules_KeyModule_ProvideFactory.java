/*
 * Provider around TransactionHistoryViewModel's KeyModule.provide(). create() always returns the
 * same shared instance. get() returns the constant true as a boxed Boolean.
 */
package com.ixbetec.akshayakalpa.transactions;

import dagger.internal.Provider;

public final class TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on the first create() call, and class
   * initialization makes that thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
