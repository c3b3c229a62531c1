/*
 * Creates ReferAndEarnViewModel from a SessionManager and a ReferAndEarnRepository. Each get()
 * call pulls one value from each stored provider and passes them to newInstance, so any sharing of
 * those objects comes from the providers themselves. The static create builds the factory, and the
 * static newInstance builds the view model directly from ready-made arguments.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class ReferAndEarnViewModel_Factory implements Provider {
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<ReferAndEarnRepository> referAndEarnRepositoryProvider;

  public ReferAndEarnViewModel_Factory(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ReferAndEarnRepository> referAndEarnRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.referAndEarnRepositoryProvider = referAndEarnRepositoryProvider;
  }

  @Override
  public ReferAndEarnViewModel get() {
    // Arguments follow the view model's constructor order, with the session manager before the
    // repository. Swapping the providers in create() would not compile, because their types
    // differ.
    return newInstance(sessionManagerProvider.get(), referAndEarnRepositoryProvider.get());
  }

  public static ReferAndEarnViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ReferAndEarnRepository> referAndEarnRepositoryProvider) {
    return new ReferAndEarnViewModel_Factory(sessionManagerProvider, referAndEarnRepositoryProvider);
  }

  public static ReferAndEarnViewModel newInstance(SessionManager sessionManager,
      ReferAndEarnRepository referAndEarnRepository) {
    return new ReferAndEarnViewModel(sessionManager, referAndEarnRepository);
  }
}
