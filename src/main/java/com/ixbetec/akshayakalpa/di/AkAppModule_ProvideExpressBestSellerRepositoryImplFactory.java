/*
 * Supplies an ExpressBestSellerRepo by asking AkAppModule to build one from an AkApis instance,
 * and refuses a null result. The module and the AkApis provider are captured at construction. The
 * provider is queried only when get() is invoked, so the dependency is resolved lazily per
 * request.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressBestSellerRepo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideExpressBestSellerRepositoryImplFactory implements Provider<ExpressBestSellerRepo> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideExpressBestSellerRepositoryImplFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public ExpressBestSellerRepo get() {
    // Each call obtains AkApis again and reruns the module method. This class keeps no instance
    // between calls.
    return provideExpressBestSellerRepositoryImpl(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideExpressBestSellerRepositoryImplFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideExpressBestSellerRepositoryImplFactory(module, akApisProvider);
  }

  /**
   * Static entry that bypasses the provider when an AkApis is already available.
   * checkNotNullFromProvides throws on a null return.
   */
  public static ExpressBestSellerRepo provideExpressBestSellerRepositoryImpl(AkAppModule instance,
      AkApis akApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideExpressBestSellerRepositoryImpl(akApis));
  }
}
