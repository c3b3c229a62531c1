/*
 * Supplies an AdsRepository by passing an AkApis and a SessionManager to
 * AkAppModule.provideAdsRepositoryImpl, and refuses a null result. The two providers are stored
 * unresolved when the object is built and are only consulted inside get(), so both dependencies
 * are fetched lazily at request time.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsRepository;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideAdsRepositoryImplFactory implements Provider<AdsRepository> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public AkAppModule_ProvideAdsRepositoryImplFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider, javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AdsRepository get() {
    // Java evaluates arguments left to right, so AkApis is obtained before SessionManager. Each
    // call repeats both lookups and the module call.
    return provideAdsRepositoryImpl(module, akApisProvider.get(), sessionManagerProvider.get());
  }

  public static AkAppModule_ProvideAdsRepositoryImplFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider, javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new AkAppModule_ProvideAdsRepositoryImplFactory(module, akApisProvider, sessionManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. checkNotNullFromProvides throws a
   * NullPointerException when the module returns null, so null never reaches the caller.
   */
  public static AdsRepository provideAdsRepositoryImpl(AkAppModule instance, AkApis apis,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdsRepositoryImpl(apis, sessionManager));
  }
}
