/*
 * Supplies a ProductDetailsRepo by calling AkAppModule.provideProductDetailsImpl with an AkApis
 * from the stored provider, and rejects a null result. The provider is resolved only when get()
 * runs, not at construction.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsRepo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideProductDetailsImplFactory implements Provider<ProductDetailsRepo> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideProductDetailsImplFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public ProductDetailsRepo get() {
    // Every call repeats the AkApis lookup and the module call, so nothing is cached at this
    // level.
    return provideProductDetailsImpl(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideProductDetailsImplFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideProductDetailsImplFactory(module, akApisProvider);
  }

  /**
   * Static path for an AkApis already in hand. A null from the module raises NullPointerException.
   */
  public static ProductDetailsRepo provideProductDetailsImpl(AkAppModule instance, AkApis apis) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailsImpl(apis));
  }
}
