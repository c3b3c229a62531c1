/*
 * Builds CartViewModel instances from two providers, one for SessionManager and one for
 * CartDataRepository. get() asks each provider for a value on every call and passes both to
 * newInstance, which calls the CartViewModel constructor directly. The static create method builds
 * the factory.
 */
package com.ixbetec.akshayakalpa.cart.repository;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class CartViewModel_Factory implements Provider<CartViewModel> {
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<CartDataRepository> cartDataRepositoryProvider;

  public CartViewModel_Factory(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<CartDataRepository> cartDataRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.cartDataRepositoryProvider = cartDataRepositoryProvider;
  }

  @Override
  public CartViewModel get() {
    // The providers are read here rather than in the constructor, so each get() resolves its
    // dependencies at that moment.
    return newInstance(sessionManagerProvider.get(), cartDataRepositoryProvider.get());
  }

  public static CartViewModel_Factory create(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<CartDataRepository> cartDataRepositoryProvider) {
    return new CartViewModel_Factory(sessionManagerProvider, cartDataRepositoryProvider);
  }

  public static CartViewModel newInstance(SessionManager sessionManager,
      CartDataRepository cartDataRepository) {
    return new CartViewModel(sessionManager, cartDataRepository);
  }
}
