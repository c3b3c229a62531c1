/*
 * Dagger factory for SubscriptionViewModel. It holds one provider per constructor dependency. On
 * each get() it pulls a value from every provider and passes them to newInstance in constructor
 * order. create() is the static way to build the factory, and newInstance builds the view model
 * directly from dependencies that are already resolved.
 */
package com.ixbetec.akshayakalpa.subscription;

import com.ixbetec.akshayakalpa.homepage.HomeRepository;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class SubscriptionViewModel_Factory implements Provider {
  private final javax.inject.Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final javax.inject.Provider<HomeRepository> homeRepositoryProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public SubscriptionViewModel_Factory(
      javax.inject.Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      javax.inject.Provider<HomeRepository> homeRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Providers are queried at call time, not when the factory is built. Whether each dependency
    // is shared or fresh depends on its provider, while the view model itself is new on every
    // call.
    return newInstance(subscriptionsRepositoryProvider.get(), homeRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      javax.inject.Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      javax.inject.Provider<HomeRepository> homeRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new SubscriptionViewModel_Factory(subscriptionsRepositoryProvider, homeRepositoryProvider, sessionManagerProvider);
  }

  /**
   * The parameter order matches the SubscriptionViewModel constructor: subscriptions repository,
   * home repository, then session manager.
   */
  public static SubscriptionViewModel newInstance(
      SubscriptionsRepository subscriptionsRepository, HomeRepository homeRepository,
      SessionManager sessionManager) {
    return new SubscriptionViewModel(subscriptionsRepository, homeRepository, sessionManager);
  }
}
