/*
 * Builds HomeActivityViewModel instances from three providers: a SessionManager, a HomeRepository
 * and an AuthRepository. create() wraps the providers in a factory, and get() reads each provider
 * and passes the values to newInstance, which calls the constructor. The providers decide whether
 * the dependencies are shared or made fresh each time.
 */
package com.ixbetec.akshayakalpa.homepage;

import com.ixbetec.akshayakalpa.login.repository.AuthRepository;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class HomeActivityViewModel_Factory implements Provider<HomeActivityViewModel> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only when get() runs.
   */
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<HomeRepository> homeRepositoryProvider;

  private final javax.inject.Provider<AuthRepository> authRepositoryProvider;

  public HomeActivityViewModel_Factory(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<HomeRepository> homeRepositoryProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    // The providers are read in constructor-argument order, and every call to get() builds a new
    // view model.
    return newInstance(sessionManagerProvider.get(), homeRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get() is
   * called.
   */
  public static HomeActivityViewModel_Factory create(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<HomeRepository> homeRepositoryProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider) {
    return new HomeActivityViewModel_Factory(sessionManagerProvider, homeRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static HomeActivityViewModel newInstance(SessionManager sessionManager,
      HomeRepository homeRepository, AuthRepository authRepository) {
    return new HomeActivityViewModel(sessionManager, homeRepository, authRepository);
  }
}
