/*
 * Supplies InroPagesViewModel instances for Dagger from a SessionManager and an
 * IntroScreensRepository. Each get call pulls the session manager first, then the repository, from
 * the held providers and passes them to newInstance, which constructs a new view model every time.
 * create wraps the two providers in a new factory without reading them.
 */
package com.ixbetec.akshayakalpa.introscreens;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class InroPagesViewModel_Factory implements Provider<InroPagesViewModel> {
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<IntroScreensRepository> introScreensRepositoryProvider;

  public InroPagesViewModel_Factory(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<IntroScreensRepository> introScreensRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.introScreensRepositoryProvider = introScreensRepositoryProvider;
  }

  @Override
  public InroPagesViewModel get() {
    return newInstance(sessionManagerProvider.get(), introScreensRepositoryProvider.get());
  }

  public static InroPagesViewModel_Factory create(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<IntroScreensRepository> introScreensRepositoryProvider) {
    return new InroPagesViewModel_Factory(sessionManagerProvider, introScreensRepositoryProvider);
  }

  public static InroPagesViewModel newInstance(SessionManager sessionManager,
      IntroScreensRepository introScreensRepository) {
    // Constructor argument order matches newInstance: session manager, then repository.
    return new InroPagesViewModel(sessionManager, introScreensRepository);
  }
}
