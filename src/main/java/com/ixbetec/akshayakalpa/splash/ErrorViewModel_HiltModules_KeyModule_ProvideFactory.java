/*
 * Provider of the Boolean from ErrorViewModel_HiltModules.KeyModule.provide(), which is always
 * true. create() returns one shared instance kept in a nested holder class. The JVM initialises
 * that holder only on first access, so no locking is needed.
 */
package com.ixbetec.akshayakalpa.splash;

import dagger.internal.Provider;

public final class ErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true on each call.
    return provide();
  }

  public static ErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ErrorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
