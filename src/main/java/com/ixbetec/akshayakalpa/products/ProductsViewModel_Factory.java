/*
 * Dagger factory for ProductsViewModel. Each get() asks both stored providers for a SessionManager
 * and a ProductsRepository and passes them to the constructor via newInstance. create() wires the
 * providers. newInstance builds the view model directly from dependencies already in hand.
 */
package com.ixbetec.akshayakalpa.products;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class ProductsViewModel_Factory implements Provider<ProductsViewModel> {
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<ProductsRepository> productsRepositoryProvider;

  public ProductsViewModel_Factory(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Providers are queried on every call rather than at construction, so whether instances are
    // shared depends on each provider's own scoping.
    return newInstance(sessionManagerProvider.get(), productsRepositoryProvider.get());
  }

  public static ProductsViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductsViewModel_Factory(sessionManagerProvider, productsRepositoryProvider);
  }

  public static ProductsViewModel newInstance(SessionManager sessionManager,
      ProductsRepository productsRepository) {
    return new ProductsViewModel(sessionManager, productsRepository);
  }
}
