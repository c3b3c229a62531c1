/*
 * Exposes KeyModule.provide as a provider whose get boxes the returned true into a Boolean; create
 * always returns one shared instance, built the first time InstanceHolder is loaded.
 */
package com.ixbetec.akshayakalpa.wallet;

import dagger.internal.Provider;

public final class WalletViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
