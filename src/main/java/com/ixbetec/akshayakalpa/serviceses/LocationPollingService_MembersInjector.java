/*
 * Sets LocationPollingService's repository, sessionManager and appLogRepository fields from three
 * providers. injectMembers takes one value from each provider in that order and passes it to the
 * matching static setter. The setters can also be called directly with values already in hand, and
 * create is a static shortcut for the constructor.
 */
package com.ixbetec.akshayakalpa.serviceses;

import com.ixbetec.akshayakalpa.appLogConfiguration.repository.AppLogRepository;
import com.ixbetec.akshayakalpa.login.repository.AuthRepository;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPollingService_MembersInjector implements MembersInjector<LocationPollingService> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppLogRepository> appLogRepositoryProvider;

  public LocationPollingService_MembersInjector(Provider<AuthRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppLogRepository> appLogRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appLogRepositoryProvider = appLogRepositoryProvider;
  }

  public static MembersInjector<LocationPollingService> create(
      Provider<AuthRepository> repositoryProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppLogRepository> appLogRepositoryProvider) {
    return new LocationPollingService_MembersInjector(repositoryProvider, sessionManagerProvider, appLogRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationPollingService instance) {
    // Every injectMembers call calls get() on each provider again, so injecting two services asks
    // each provider twice. Whether this returns new or shared objects depends on the provider.
    injectRepository(instance, repositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAppLogRepository(instance, appLogRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package rather than
   * private.
   */
  public static void injectRepository(LocationPollingService instance, AuthRepository repository) {
    instance.repository = repository;
  }

  public static void injectSessionManager(LocationPollingService instance,
      SessionManager sessionManager) {
    // Stores the value as given. A null from the caller is written through unchanged.
    instance.sessionManager = sessionManager;
  }

  public static void injectAppLogRepository(LocationPollingService instance,
      AppLogRepository appLogRepository) {
    instance.appLogRepository = appLogRepository;
  }
}
