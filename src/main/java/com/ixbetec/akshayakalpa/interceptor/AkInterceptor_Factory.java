/*
 * Supplies AkInterceptor instances for Dagger. Each get call asks the held SessionManager provider
 * for a value and builds a fresh interceptor from it, while newInstance builds one from a
 * SessionManager the caller already has.
 */
package com.ixbetec.akshayakalpa.interceptor;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class AkInterceptor_Factory implements Provider<AkInterceptor> {
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public AkInterceptor_Factory(javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AkInterceptor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static AkInterceptor_Factory create(javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new AkInterceptor_Factory(sessionManagerProvider);
  }

  public static AkInterceptor newInstance(SessionManager sessionManager) {
    return new AkInterceptor(sessionManager);
  }
}
