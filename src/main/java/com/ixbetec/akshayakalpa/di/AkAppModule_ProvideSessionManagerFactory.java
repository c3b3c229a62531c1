/*
 * Supplies a SessionManager by passing a SharedPreferences instance to
 * AkAppModule.provideSessionManager, and refuses a null result. The SharedPreferences provider is
 * stored unresolved at construction and consulted only inside get(), so preferences are looked up
 * lazily on each request.
 */
package com.ixbetec.akshayakalpa.di;

import android.content.SharedPreferences;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideSessionManagerFactory implements Provider<SessionManager> {
  private final AkAppModule module;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public AkAppModule_ProvideSessionManagerFactory(AkAppModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionManager get() {
    // Each call fetches SharedPreferences and calls the module again. Whether callers share a
    // single SessionManager therefore rests on the module and the provider, not on this factory.
    return provideSessionManager(module, sharedPreferencesProvider.get());
  }

  public static AkAppModule_ProvideSessionManagerFactory create(AkAppModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AkAppModule_ProvideSessionManagerFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static path for callers that already have SharedPreferences. A null module result becomes a
   * NullPointerException instead of being returned.
   */
  public static SessionManager provideSessionManager(AkAppModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(sharedPreferences));
  }
}
