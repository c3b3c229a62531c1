/*
 * Supplies a CategoriesRepository by passing an AkApis to AkAppModule.provideCategoriesImpl and
 * rejecting a null result. The provider is stored as given and resolved only when get() runs.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.categories.CategoriesRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideCategoriesImplFactory implements Provider<CategoriesRepository> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideCategoriesImplFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public CategoriesRepository get() {
    // A fresh AkApis lookup and module call happen on every invocation, with no caching here.
    return provideCategoriesImpl(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideCategoriesImplFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideCategoriesImplFactory(module, akApisProvider);
  }

  /**
   * Static variant for an AkApis already in hand. A null from the module raises
   * NullPointerException.
   */
  public static CategoriesRepository provideCategoriesImpl(AkAppModule instance, AkApis apis) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesImpl(apis));
  }
}
