/*
 * Builds LoginViewModel instances from four dependency providers. The constructor and create only
 * store the providers, and nothing is resolved until get is called. Each get asks every provider
 * for a value and passes the four to the LoginViewModel constructor in a fixed order: application,
 * auth repository, home repository, session manager.
 */
package com.ixbetec.akshayakalpa.login;

import android.app.Application;

import com.ixbetec.akshayakalpa.homepage.HomeRepository;
import com.ixbetec.akshayakalpa.login.repository.AuthRepository;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Provider {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<AuthRepository> repositoryProvider;

  private final javax.inject.Provider<HomeRepository> homeRepositoryProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public LoginViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AuthRepository> repositoryProvider,
      javax.inject.Provider<HomeRepository> homeRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // All four providers are asked again on each call, in constructor-argument order.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), homeRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static LoginViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AuthRepository> repositoryProvider,
      javax.inject.Provider<HomeRepository> homeRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Same as the constructor; only the providers are stored.
    return new LoginViewModel_Factory(applicationProvider, repositoryProvider, homeRepositoryProvider, sessionManagerProvider);
  }

  /**
   * For callers that already hold all four dependencies and want no providers involved.
   */
  public static LoginViewModel newInstance(Application application, AuthRepository repository,
      HomeRepository homeRepository, SessionManager sessionManager) {
    return new LoginViewModel(application, repository, homeRepository, sessionManager);
  }
}
