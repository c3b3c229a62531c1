/*
 * Builds AppLogViewModel instances for the dependency graph. It keeps providers for the log
 * repository and the session manager and resolves both only when a view model is requested.
 */
package com.ixbetec.akshayakalpa.appLogConfiguration;

import com.ixbetec.akshayakalpa.appLogConfiguration.repository.AppLogRepository;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppLogViewModel_Factory implements Provider<AppLogViewModel> {
  private final javax.inject.Provider<AppLogRepository> appLogRepositoryProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public AppLogViewModel_Factory(javax.inject.Provider<AppLogRepository> appLogRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.appLogRepositoryProvider = appLogRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AppLogViewModel get() {
    // Every call resolves both providers afresh and constructs a new view model; nothing is cached
    // here.
    return newInstance(appLogRepositoryProvider.get(), sessionManagerProvider.get());
  }

  // Static entry point that stores the providers without calling them yet.
  public static AppLogViewModel_Factory create(
      javax.inject.Provider<AppLogRepository> appLogRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new AppLogViewModel_Factory(appLogRepositoryProvider, sessionManagerProvider);
  }

  // Direct construction path used by get(), also usable when both dependencies are already
  // resolved.
  public static AppLogViewModel newInstance(AppLogRepository appLogRepository,
      SessionManager sessionManager) {
    return new AppLogViewModel(appLogRepository, sessionManager);
  }
}
