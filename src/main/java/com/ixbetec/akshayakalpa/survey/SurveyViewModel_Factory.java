/*
 * Builds SurveyViewModel instances for the dependency graph. create() stores a SurveyRepo provider
 * and a SessionManager provider. Each get() asks both for a value and hands them to newInstance,
 * which calls the constructor. Whether the dependencies are shared between view models depends on
 * how their providers are scoped.
 */
package com.ixbetec.akshayakalpa.survey;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class SurveyViewModel_Factory implements Provider {
  private final javax.inject.Provider<SurveyRepo> surveyRepoProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public SurveyViewModel_Factory(javax.inject.Provider<SurveyRepo> surveyRepoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.surveyRepoProvider = surveyRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Queries the providers on every call, in constructor argument order, so each call returns a new
   * view model.
   */
  @Override
  public SurveyViewModel get() {
    return newInstance(surveyRepoProvider.get(), sessionManagerProvider.get());
  }

  public static SurveyViewModel_Factory create(javax.inject.Provider<SurveyRepo> surveyRepoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new SurveyViewModel_Factory(surveyRepoProvider, sessionManagerProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without
   * providers.
   */
  public static SurveyViewModel newInstance(SurveyRepo surveyRepo, SessionManager sessionManager) {
    return new SurveyViewModel(surveyRepo, sessionManager);
  }
}
