/*
 * Builds CategoriesViewModel instances for Dagger from two providers, one for the session manager
 * and one for the categories repository. On every call, get pulls a fresh value from each provider
 * and passes both to newInstance, which runs the view model's constructor; create is a static
 * shortcut for the constructor.
 */
package com.ixbetec.akshayakalpa.categories;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class CategoriesViewModel_Factory implements Provider<CategoriesViewModel> {
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<CategoriesRepository> categoriesRepositoryProvider;

  public CategoriesViewModel_Factory(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // The session manager is fetched before the repository, and each call yields a new view model
    // even when the providers hand back shared objects.
    return newInstance(sessionManagerProvider.get(), categoriesRepositoryProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new CategoriesViewModel_Factory(sessionManagerProvider, categoriesRepositoryProvider);
  }

  public static CategoriesViewModel newInstance(SessionManager sessionManager,
      CategoriesRepository categoriesRepository) {
    return new CategoriesViewModel(sessionManager, categoriesRepository);
  }
}
