/*
 * Implemented by the activity component so Hilt_TransactionsHistoryActivity.inject() can fill a
 * TransactionsHistoryActivity's fields.
 */
package com.ixbetec.akshayakalpa.transactions;

public interface TransactionsHistoryActivity_GeneratedInjector {
  void injectTransactionsHistoryActivity(TransactionsHistoryActivity activity);
}
