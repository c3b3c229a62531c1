package com.ixbetec.akshayakalpa.categoryItemDashboard;

import dagger.internal.Provider;

/**
 * Serves the ProductDetailsViewModel key flag as a Boolean provider through one shared, stateless
 * instance.
 */
public final class ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by KeyModule.provide, so every call gives true.
    return provide();
  }

  public static ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only when create first touches it, so the single instance is
    // made lazily and then reused.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
