/*
 * Supplies a ProfileRepository by passing an AkApis to AkAppModule.provideProfileRepositoryImp and
 * refusing a null result. The AkApis provider is captured unresolved and queried only in get().
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.profile.ProfileRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideProfileRepositoryImpFactory implements Provider<ProfileRepository> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideProfileRepositoryImpFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public ProfileRepository get() {
    // Every call performs a fresh AkApis lookup and module call, so no repository is cached here.
    return provideProfileRepositoryImp(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideProfileRepositoryImpFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideProfileRepositoryImpFactory(module, akApisProvider);
  }

  /**
   * Static entry for an existing AkApis. A null from the module raises NullPointerException.
   */
  public static ProfileRepository provideProfileRepositoryImp(AkAppModule instance, AkApis akApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepositoryImp(akApis));
  }
}
