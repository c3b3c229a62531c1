/*
 * Returns the KeyModule's constant true value as a boxed Boolean through one shared factory
 * instance.
 */
package com.ixbetec.akshayakalpa.introscreens;

import dagger.internal.Provider;

public final class InroPagesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InroPagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InroPagesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create call, so the single instance is built lazily
   * and without locking.
   */
  private static final class InstanceHolder {
    private static final InroPagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InroPagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
