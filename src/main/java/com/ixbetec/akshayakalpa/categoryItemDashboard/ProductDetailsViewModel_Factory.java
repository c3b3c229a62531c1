/*
 * Builds ProductDetailsViewModel instances for Dagger from two providers, one for the product
 * details repository and one for the session manager. On every call, get pulls a fresh value from
 * each provider and passes both to newInstance, which runs the view model's constructor; create is
 * a static shortcut for the constructor.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class ProductDetailsViewModel_Factory implements Provider<ProductDetailsViewModel> {
  private final javax.inject.Provider<ProductDetailsRepo> productDetailsRepoProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public ProductDetailsViewModel_Factory(javax.inject.Provider<ProductDetailsRepo> productDetailsRepoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.productDetailsRepoProvider = productDetailsRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // The repository is fetched before the session manager, matching the constructor's parameter
    // order, and each call yields a new view model even when the providers return shared objects.
    return newInstance(productDetailsRepoProvider.get(), sessionManagerProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      javax.inject.Provider<ProductDetailsRepo> productDetailsRepoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ProductDetailsViewModel_Factory(productDetailsRepoProvider, sessionManagerProvider);
  }

  public static ProductDetailsViewModel newInstance(ProductDetailsRepo productDetailsRepo,
      SessionManager sessionManager) {
    return new ProductDetailsViewModel(productDetailsRepo, sessionManager);
  }
}
