/*
 * Supplies an IntroScreensRepository by passing an AkApis to
 * AkAppModule.provideIntroScreensRepositoryImp and refusing a null result. The module and AkApis
 * provider are stored at construction. The provider is asked for a value only inside get().
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.introscreens.IntroScreensRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideIntroScreensRepositoryImpFactory implements Provider<IntroScreensRepository> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideIntroScreensRepositoryImpFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public IntroScreensRepository get() {
    // Each call resolves AkApis anew and invokes the module again, so no repository is retained by
    // this class.
    return provideIntroScreensRepositoryImp(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideIntroScreensRepositoryImpFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideIntroScreensRepositoryImpFactory(module, akApisProvider);
  }

  /**
   * Static variant that takes an AkApis directly. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static IntroScreensRepository provideIntroScreensRepositoryImp(AkAppModule instance,
      AkApis akApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntroScreensRepositoryImp(akApis));
  }
}
