/*
 * Supplies TimeoutInterceptor instances for Dagger from an Application and a SessionManager. get
 * reads the application provider first, then the session provider, and hands both to newInstance,
 * which constructs a new interceptor on each call.
 */
package com.ixbetec.akshayakalpa.interceptor;

import android.app.Application;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class TimeoutInterceptor_Factory implements Provider<TimeoutInterceptor> {
  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Queried on each get call rather than once at construction, so a provider that returns
   * different SessionManager objects yields interceptors with different sessions.
   */
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public TimeoutInterceptor_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TimeoutInterceptor get() {
    return newInstance(applicationProvider.get(), sessionManagerProvider.get());
  }

  public static TimeoutInterceptor_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new TimeoutInterceptor_Factory(applicationProvider, sessionManagerProvider);
  }

  public static TimeoutInterceptor newInstance(Application application,
      SessionManager sessionManager) {
    return new TimeoutInterceptor(application, sessionManager);
  }
}
