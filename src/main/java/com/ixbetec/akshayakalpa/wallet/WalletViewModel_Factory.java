/*
 * Builds WalletViewModel instances from two injected providers. On each call, get pulls a
 * SessionManager and a WalletRepository from them and passes both to newInstance, which calls the
 * constructor directly. create is a static shortcut for the constructor.
 */
package com.ixbetec.akshayakalpa.wallet;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class WalletViewModel_Factory implements Provider {
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<WalletRepository> walletRepositoryProvider;

  public WalletViewModel_Factory(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<WalletRepository> walletRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // Both providers are read on every get, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(sessionManagerProvider.get(), walletRepositoryProvider.get());
  }

  public static WalletViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletViewModel_Factory(sessionManagerProvider, walletRepositoryProvider);
  }

  public static WalletViewModel newInstance(SessionManager sessionManager,
      WalletRepository walletRepository) {
    return new WalletViewModel(sessionManager, walletRepository);
  }
}
