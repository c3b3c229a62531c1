/*
 * Builds TokenAuthenticator instances from a context provider and a session manager provider.
 * Neither provider is called until get() is invoked.
 */
package com.ixbetec.akshayakalpa.authenticator;

import android.content.Context;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenAuthenticator_Factory implements Provider<TokenAuthenticator> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public TokenAuthenticator_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Each call resolves both providers and builds a new authenticator, so repeated calls give
    // distinct objects.
    return newInstance(contextProvider.get(), sessionManagerProvider.get());
  }

  // Static entry point that stores the two providers without resolving them.
  public static TokenAuthenticator_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new TokenAuthenticator_Factory(contextProvider, sessionManagerProvider);
  }

  // Direct construction path used by get(), also usable when a context and session manager are
  // already in hand.
  public static TokenAuthenticator newInstance(Context context, SessionManager sessionManager) {
    return new TokenAuthenticator(context, sessionManager);
  }
}
