/*
 * Supplies a FaqsRepo by passing an AkApis to AkAppModule.provideFaqsImpl and rejecting a null
 * result. The AkApis provider stays unresolved until get() runs.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsRepo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideFaqsImplFactory implements Provider<FaqsRepo> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideFaqsImplFactory(AkAppModule module, javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public FaqsRepo get() {
    // Each invocation performs a new AkApis lookup and module call. Nothing is cached here.
    return provideFaqsImpl(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideFaqsImplFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideFaqsImplFactory(module, akApisProvider);
  }

  /**
   * Direct static path for an existing AkApis. A null from the module raises NullPointerException.
   */
  public static FaqsRepo provideFaqsImpl(AkAppModule instance, AkApis akApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqsImpl(akApis));
  }
}
