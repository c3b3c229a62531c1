/*
 * Supplies an AuthRepository by handing an AkApis and a SessionManager to
 * AkAppModule.provideAuthRepositoryImpl and rejecting a null result. The constructor and create
 * only store the module and the two providers. Both dependencies are pulled each time get() is
 * called rather than once at construction.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.login.repository.AuthRepository;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideAuthRepositoryImplFactory implements Provider<AuthRepository> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public AkAppModule_ProvideAuthRepositoryImplFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider, javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AuthRepository get() {
    // AkApis is fetched before SessionManager, since arguments are evaluated left to right.
    // Nothing is cached, so every call reaches the module method.
    return provideAuthRepositoryImpl(module, akApisProvider.get(), sessionManagerProvider.get());
  }

  public static AkAppModule_ProvideAuthRepositoryImplFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider, javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new AkAppModule_ProvideAuthRepositoryImplFactory(module, akApisProvider, sessionManagerProvider);
  }

  /**
   * Static route for callers that already hold both dependencies. checkNotNullFromProvides turns a
   * null from the module into a NullPointerException.
   */
  public static AuthRepository provideAuthRepositoryImpl(AkAppModule instance, AkApis apis,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepositoryImpl(apis, sessionManager));
  }
}
