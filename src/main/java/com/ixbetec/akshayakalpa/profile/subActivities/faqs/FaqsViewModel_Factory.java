/*
 * Builds FaqsViewModel instances from two injected dependencies. Each get() call asks both held
 * providers for a FaqsRepo and a SessionManager and hands them to newInstance, so whether a call
 * sees shared or fresh objects depends on how those providers are scoped. The static create and
 * newInstance let callers build the factory, or the view model itself, without first holding a
 * factory.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class FaqsViewModel_Factory implements Provider {
  private final javax.inject.Provider<FaqsRepo> faqsRepoProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public FaqsViewModel_Factory(javax.inject.Provider<FaqsRepo> faqsRepoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.faqsRepoProvider = faqsRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FaqsViewModel get() {
    // Arguments follow the view model's constructor order, with the repository first and the
    // session manager second.
    return newInstance(faqsRepoProvider.get(), sessionManagerProvider.get());
  }

  public static FaqsViewModel_Factory create(javax.inject.Provider<FaqsRepo> faqsRepoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new FaqsViewModel_Factory(faqsRepoProvider, sessionManagerProvider);
  }

  public static FaqsViewModel newInstance(FaqsRepo faqsRepo, SessionManager sessionManager) {
    return new FaqsViewModel(faqsRepo, sessionManager);
  }
}
