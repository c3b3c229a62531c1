/*
 * Supplies ResponseInterceptor instances for Dagger, built from an Application and a
 * SharedPreferences. get pulls one value from each held provider, application first, and passes
 * both to newInstance, which constructs a new interceptor every time. create wraps a pair of
 * providers in a new factory.
 */
package com.ixbetec.akshayakalpa.interceptor;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class ResponseInterceptor_Factory implements Provider<ResponseInterceptor> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public ResponseInterceptor_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ResponseInterceptor get() {
    // No caching here: any scoping or reuse depends on what the two providers return.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static ResponseInterceptor_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ResponseInterceptor_Factory(applicationProvider, sharedPreferencesProvider);
  }

  public static ResponseInterceptor newInstance(Application application,
      SharedPreferences sharedPreferences) {
    return new ResponseInterceptor(application, sharedPreferences);
  }
}
