/*
 * Supplies an AppLogRepository that AkAppModule builds from an AkApis instance, and checks the
 * module's result for null. The AkApis provider is held unresolved until get() runs.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.appLogConfiguration.repository.AppLogRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideAppLogRepositoryImplFactory implements Provider<AppLogRepository> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideAppLogRepositoryImplFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public AppLogRepository get() {
    // Each call fetches AkApis afresh and invokes the module method again. No instance is kept
    // here.
    return provideAppLogRepositoryImpl(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideAppLogRepositoryImplFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideAppLogRepositoryImplFactory(module, akApisProvider);
  }

  /**
   * Static entry point for when an AkApis is already available. A null return from the module
   * becomes a NullPointerException.
   */
  public static AppLogRepository provideAppLogRepositoryImpl(AkAppModule instance, AkApis akApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLogRepositoryImpl(akApis));
  }
}
