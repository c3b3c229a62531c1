/*
 * Builds SessionManagerImpl from a SharedPreferences provider. get() asks the provider for
 * preferences on every call and passes them to newInstance, so each call constructs a new
 * SessionManagerImpl. create and newInstance are static shortcuts for building the factory or an
 * instance directly.
 */
package com.ixbetec.akshayakalpa.session;

import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class SessionManagerImpl_Factory implements Provider<SessionManagerImpl> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public SessionManagerImpl_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionManagerImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SessionManagerImpl_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SessionManagerImpl_Factory(sharedPreferencesProvider);
  }

  public static SessionManagerImpl newInstance(SharedPreferences sharedPreferences) {
    return new SessionManagerImpl(sharedPreferences);
  }
}
