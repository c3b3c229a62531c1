/*
 * Builds AddToCartViewModel instances for the dependency graph. It holds providers for the
 * repository and session manager and resolves both each time a view model is requested.
 */
package com.ixbetec.akshayakalpa.addtocart;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddToCartViewModel_Factory implements Provider<AddToCartViewModel> {
  private final javax.inject.Provider<AddToCartRepository> addToCartRepositoryProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public AddToCartViewModel_Factory(
      javax.inject.Provider<AddToCartRepository> addToCartRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.addToCartRepositoryProvider = addToCartRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AddToCartViewModel get() {
    // Each call asks both providers again and builds a new view model, so this factory itself
    // never caches an instance.
    return newInstance(addToCartRepositoryProvider.get(), sessionManagerProvider.get());
  }

  // Static entry point that wraps the two providers without resolving them yet.
  public static AddToCartViewModel_Factory create(
      javax.inject.Provider<AddToCartRepository> addToCartRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new AddToCartViewModel_Factory(addToCartRepositoryProvider, sessionManagerProvider);
  }

  // Direct construction path, used by get() and usable when both dependencies are already at hand.
  public static AddToCartViewModel newInstance(AddToCartRepository addToCartRepository,
      SessionManager sessionManager) {
    return new AddToCartViewModel(addToCartRepository, sessionManager);
  }
}
