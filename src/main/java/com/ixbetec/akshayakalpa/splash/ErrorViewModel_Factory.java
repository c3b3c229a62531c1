/*
 * Builds ErrorViewModel from a SessionManager provider. get() asks the provider for a session
 * manager on every call and hands it to newInstance, so each get() returns a new ErrorViewModel.
 * create skips the constructor call, and newInstance skips the provider.
 */
package com.ixbetec.akshayakalpa.splash;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class ErrorViewModel_Factory implements Provider<ErrorViewModel> {
  private final javax.inject.Provider<SessionManager> sessenmanProvider;

  public ErrorViewModel_Factory(javax.inject.Provider<SessionManager> sessenmanProvider) {
    this.sessenmanProvider = sessenmanProvider;
  }

  @Override
  public ErrorViewModel get() {
    return newInstance(sessenmanProvider.get());
  }

  public static ErrorViewModel_Factory create(javax.inject.Provider<SessionManager> sessenmanProvider) {
    return new ErrorViewModel_Factory(sessenmanProvider);
  }

  public static ErrorViewModel newInstance(SessionManager sessenman) {
    return new ErrorViewModel(sessenman);
  }
}
