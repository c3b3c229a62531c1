/*
 * Wraps ReferAndEarnViewModel_HiltModules.KeyModule.provide() as a provider, so get() always
 * returns true, boxed as a Boolean. create() hands out one instance held in a nested class, which
 * the JVM initialises lazily the first time create() is called.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage;

import dagger.internal.Provider;

public final class ReferAndEarnViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferAndEarnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferAndEarnViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReferAndEarnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferAndEarnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
