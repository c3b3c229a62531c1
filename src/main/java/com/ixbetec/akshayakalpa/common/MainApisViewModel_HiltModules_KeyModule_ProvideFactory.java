/*
 * Exposes the constant true from MainApisViewModel_HiltModules.KeyModule as a Dagger provider,
 * through one shared instance.
 */
package com.ixbetec.akshayakalpa.common;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainApisViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainApisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainApisViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create call, and only once, so every caller gets
  // the same INSTANCE without any locking.
  private static final class InstanceHolder {
    private static final MainApisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainApisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
