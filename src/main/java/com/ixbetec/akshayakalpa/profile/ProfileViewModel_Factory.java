/*
 * Dagger factory for ProfileViewModel. It stores providers for SessionManager, ProfileRepository
 * and AuthRepository. get() pulls one value from each and hands them to newInstance in constructor
 * order. create() is the static way to build the factory, and newInstance constructs the view
 * model from dependencies already obtained.
 */
package com.ixbetec.akshayakalpa.profile;

import com.ixbetec.akshayakalpa.login.repository.AuthRepository;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class ProfileViewModel_Factory implements Provider<ProfileViewModel> {
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;

  private final javax.inject.Provider<AuthRepository> authRepositoryProvider;

  public ProfileViewModel_Factory(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call draws fresh values from the providers, so a new ProfileViewModel receives whatever
    // instance each provider's scope yields at that moment. The argument order must match the
    // constructor: session manager, profile repository, then auth repository.
    return newInstance(sessionManagerProvider.get(), profileRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider) {
    return new ProfileViewModel_Factory(sessionManagerProvider, profileRepositoryProvider, authRepositoryProvider);
  }

  public static ProfileViewModel newInstance(SessionManager sessionManager,
      ProfileRepository profileRepository, AuthRepository authRepository) {
    return new ProfileViewModel(sessionManager, profileRepository, authRepository);
  }
}
