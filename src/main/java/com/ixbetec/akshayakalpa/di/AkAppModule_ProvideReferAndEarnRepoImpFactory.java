/*
 * Supplies a ReferAndEarnRepository by having AkAppModule build one from an AkApis instance, and
 * rejects a null result. Construction just stores the module and provider. The AkApis value is
 * fetched only when get() is called.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarnRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideReferAndEarnRepoImpFactory implements Provider<ReferAndEarnRepository> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideReferAndEarnRepoImpFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public ReferAndEarnRepository get() {
    // Each call repeats the AkApis lookup and the module call. This class holds no instance
    // between calls.
    return provideReferAndEarnRepoImp(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideReferAndEarnRepoImpFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideReferAndEarnRepoImpFactory(module, akApisProvider);
  }

  /**
   * Static variant for callers that already hold an AkApis. checkNotNullFromProvides throws a
   * NullPointerException when the module returns null.
   */
  public static ReferAndEarnRepository provideReferAndEarnRepoImp(AkAppModule instance,
      AkApis akApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferAndEarnRepoImp(akApis));
  }
}
