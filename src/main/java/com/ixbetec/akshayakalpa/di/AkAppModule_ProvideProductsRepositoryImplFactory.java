/*
 * Supplies a ProductsRepository by asking AkAppModule to build one from an AkApis instance, and
 * fails on a null result. The constructor and create only store the module and provider. The
 * AkApis lookup is deferred to get().
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.products.ProductsRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideProductsRepositoryImplFactory implements Provider<ProductsRepository> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideProductsRepositoryImplFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public ProductsRepository get() {
    // Each invocation fetches AkApis and calls the module method again. This factory keeps no
    // instance between calls.
    return provideProductsRepositoryImpl(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideProductsRepositoryImplFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideProductsRepositoryImplFactory(module, akApisProvider);
  }

  /**
   * Callable directly when an AkApis is available. checkNotNullFromProvides turns a null module
   * result into a NullPointerException.
   */
  public static ProductsRepository provideProductsRepositoryImpl(AkAppModule instance,
      AkApis akApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductsRepositoryImpl(akApis));
  }
}
