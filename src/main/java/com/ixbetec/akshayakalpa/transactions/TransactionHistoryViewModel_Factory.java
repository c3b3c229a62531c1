/*
 * Builds TransactionHistoryViewModel instances for the dependency graph. create() keeps a
 * SessionManager provider and a TransactionsHistoryRepo provider. Each get() asks both for a value
 * and passes them to newInstance, which calls the constructor. The arguments come in session-first
 * order, the reverse of the survey factory, so their order must match the constructor.
 */
package com.ixbetec.akshayakalpa.transactions;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class TransactionHistoryViewModel_Factory implements Provider {
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<TransactionsHistoryRepo> transactionsHistoryRepoProvider;

  public TransactionHistoryViewModel_Factory(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<TransactionsHistoryRepo> transactionsHistoryRepoProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.transactionsHistoryRepoProvider = transactionsHistoryRepoProvider;
  }

  /**
   * Asks the providers on every call, so each call returns a new view model; whether the session
   * manager or repo are shared depends on their providers' scope.
   */
  @Override
  public TransactionHistoryViewModel get() {
    return newInstance(sessionManagerProvider.get(), transactionsHistoryRepoProvider.get());
  }

  public static TransactionHistoryViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<TransactionsHistoryRepo> transactionsHistoryRepoProvider) {
    return new TransactionHistoryViewModel_Factory(sessionManagerProvider, transactionsHistoryRepoProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without
   * going through providers.
   */
  public static TransactionHistoryViewModel newInstance(SessionManager sessionManager,
      TransactionsHistoryRepo transactionsHistoryRepo) {
    return new TransactionHistoryViewModel(sessionManager, transactionsHistoryRepo);
  }
}
