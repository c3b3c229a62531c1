/*
 * Supplies a MainApisRepository by feeding an Apis and a SessionManager to
 * AkAppModule.provideApisRepositoryImpl, with a null check on what the module returns. The
 * constructor and create only capture the module and the two providers. Both providers are queried
 * only in get().
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.Apis;
import com.ixbetec.akshayakalpa.common.MainApisRepository;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideApisRepositoryImplFactory implements Provider<MainApisRepository> {
  private final AkAppModule module;

  /**
   * This provider yields Apis, not AkApis, matching the first parameter of the module method it
   * feeds.
   */
  private final javax.inject.Provider<Apis> akApisProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public AkAppModule_ProvideApisRepositoryImplFactory(AkAppModule module,
      javax.inject.Provider<Apis> akApisProvider, javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MainApisRepository get() {
    // Apis is resolved before SessionManager because arguments are evaluated left to right. Every
    // call repeats both lookups and the module call.
    return provideApisRepositoryImpl(module, akApisProvider.get(), sessionManagerProvider.get());
  }

  public static AkAppModule_ProvideApisRepositoryImplFactory create(AkAppModule module,
      javax.inject.Provider<Apis> akApisProvider, javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new AkAppModule_ProvideApisRepositoryImplFactory(module, akApisProvider, sessionManagerProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand. A null from the
   * module raises NullPointerException.
   */
  public static MainApisRepository provideApisRepositoryImpl(AkAppModule instance, Apis apis,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideApisRepositoryImpl(apis, sessionManager));
  }
}
