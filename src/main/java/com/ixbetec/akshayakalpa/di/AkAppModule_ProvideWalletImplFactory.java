/*
 * Supplies a WalletRepository by reading an AkApis from akApisProvider and passing it, with the
 * stored AkAppModule, to provideWalletImpl. get() delegates to the static provideWalletImpl, so
 * both entry points apply the same null check.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.wallet.WalletRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideWalletImplFactory implements Provider {
    private final AkAppModule module;
    private final javax.inject.Provider<AkApis> akApisProvider;

    public AkAppModule_ProvideWalletImplFactory(AkAppModule akAppModule, javax.inject.Provider<AkApis> akApisProvider) {
        this.module = akAppModule;
        this.akApisProvider = akApisProvider;
    }

    public static AkAppModule_ProvideWalletImplFactory create(AkAppModule akAppModule, javax.inject.Provider<AkApis> akApisProvider) {
        return new AkAppModule_ProvideWalletImplFactory(akAppModule, akApisProvider);
    }

    public static WalletRepository provideWalletImpl(AkAppModule akAppModule, AkApis akApis) {
        // A null return from provideWalletImpl is turned into a NullPointerException by
        // checkNotNullFromProvides.
        return (WalletRepository) Preconditions.checkNotNullFromProvides(akAppModule.provideWalletImpl(akApis));
    }

    public WalletRepository get() {
        return provideWalletImpl(this.module, (AkApis) this.akApisProvider.get());
    }
}
