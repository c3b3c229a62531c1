/*
 * Builds MainApisViewModel instances for Dagger from an Application, a MainApisRepository and a
 * SessionManager. Each of these comes from a provider the factory keeps from construction. Callers
 * get the factory through create. Each get call then pulls one value from each provider, in that
 * fixed order, and hands them to newInstance, which is the only place the constructor is called.
 */
package com.ixbetec.akshayakalpa.common;

import android.app.Application;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainApisViewModel_Factory implements Provider<MainApisViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<MainApisRepository> repositoryProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public MainApisViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MainApisRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MainApisViewModel get() {
    // All three providers are queried on every call. Whether two view models share one repository
    // or session manager depends on how those providers are scoped, not on this class.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static MainApisViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MainApisRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new MainApisViewModel_Factory(applicationProvider, repositoryProvider, sessionManagerProvider);
  }

  public static MainApisViewModel newInstance(Application application,
      MainApisRepository repository, SessionManager sessionManager) {
    return new MainApisViewModel(application, repository, sessionManager);
  }
}
