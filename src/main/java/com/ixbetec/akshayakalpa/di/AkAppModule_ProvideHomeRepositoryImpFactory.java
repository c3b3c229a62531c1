/*
 * Supplies a HomeRepository by having AkAppModule build one from an AkApis instance, and rejects a
 * null result. The constructor and create only capture the module and provider. Resolution waits
 * for get().
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.homepage.HomeRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideHomeRepositoryImpFactory implements Provider<HomeRepository> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideHomeRepositoryImpFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public HomeRepository get() {
    // AkApis is looked up and the module method called again on every call, so this factory never
    // reuses a result.
    return provideHomeRepositoryImp(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideHomeRepositoryImpFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideHomeRepositoryImpFactory(module, akApisProvider);
  }

  /**
   * Static form for callers holding an AkApis. A null module result triggers NullPointerException.
   */
  public static HomeRepository provideHomeRepositoryImp(AkAppModule instance, AkApis akApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepositoryImp(akApis));
  }
}
