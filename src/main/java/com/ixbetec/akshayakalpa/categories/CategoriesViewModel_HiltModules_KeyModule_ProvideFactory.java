/*
 * Serves the CategoriesViewModel key flag as a Boolean provider through one shared, stateless
 * instance.
 */
package com.ixbetec.akshayakalpa.categories;

import dagger.internal.Provider;

public final class CategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by KeyModule.provide, so every call gives true.
    return provide();
  }

  public static CategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only when create first touches it, so the single instance is
    // made lazily and then reused.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CategoriesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
