/*
 * Provider for the KeyModule marker. get() returns the true value from KeyModule.provide, boxed as
 * a Boolean, and create() always hands back the single shared instance.
 */
package com.ixbetec.akshayakalpa.subscription;

import dagger.internal.Provider;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return SubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder class only on the first instance() call, so the singleton is created
   * lazily and once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

    static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
