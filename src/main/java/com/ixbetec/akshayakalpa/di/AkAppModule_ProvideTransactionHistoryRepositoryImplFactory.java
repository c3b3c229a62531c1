/*
 * Supplies a TransactionsHistoryRepo by obtaining an AkApis from akApisProvider and passing it,
 * with the stored AkAppModule, to provideTransactionHistoryRepositoryImpl. Callers may build the
 * factory through create and then call get(), or call the static method with their own module and
 * AkApis.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.transactions.TransactionsHistoryRepo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideTransactionHistoryRepositoryImplFactory implements Provider {
    private final AkAppModule module;
    private final javax.inject.Provider<AkApis> akApisProvider;

    public AkAppModule_ProvideTransactionHistoryRepositoryImplFactory(AkAppModule akAppModule, javax.inject.Provider<AkApis> akApisProvider) {
        this.module = akAppModule;
        this.akApisProvider = akApisProvider;
    }

    public static AkAppModule_ProvideTransactionHistoryRepositoryImplFactory create(AkAppModule akAppModule, javax.inject.Provider<AkApis> akApisProvider) {
        return new AkAppModule_ProvideTransactionHistoryRepositoryImplFactory(akAppModule, akApisProvider);
    }

    public static TransactionsHistoryRepo provideTransactionHistoryRepositoryImpl(AkAppModule akAppModule, AkApis akApis) {
        // checkNotNullFromProvides makes a null result from the module fail here with a
        // NullPointerException.
        return (TransactionsHistoryRepo) Preconditions.checkNotNullFromProvides(akAppModule.provideTransactionHistoryRepositoryImpl(akApis));
    }

    public TransactionsHistoryRepo get() {
        // No result is kept between calls: each get() fetches AkApis from the provider and runs
        // the module method anew.
        return provideTransactionHistoryRepositoryImpl(this.module, (AkApis) this.akApisProvider.get());
    }
}
