/*
 * Supplies a SubscriptionsRepository on request by taking an AkApis from akApisProvider and giving
 * it, with the stored AkAppModule, to provideSubscriptionsRepositoryImpl. The factory keeps no
 * built repository, so each get() asks the provider and the module again.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.subscription.SubscriptionsRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideSubscriptionsRepositoryImplFactory implements Provider {
    private final AkAppModule module;
    private final javax.inject.Provider<AkApis> akApisProvider;

    public AkAppModule_ProvideSubscriptionsRepositoryImplFactory(AkAppModule akAppModule, javax.inject.Provider<AkApis> akApisProvider) {
        this.module = akAppModule;
        this.akApisProvider = akApisProvider;
    }

    public static AkAppModule_ProvideSubscriptionsRepositoryImplFactory create(AkAppModule akAppModule, javax.inject.Provider<AkApis> akApisProvider) {
        return new AkAppModule_ProvideSubscriptionsRepositoryImplFactory(akAppModule, akApisProvider);
    }

    public static SubscriptionsRepository provideSubscriptionsRepositoryImpl(AkAppModule akAppModule, AkApis akApis) {
        // checkNotNullFromProvides turns a null return from the module into a NullPointerException
        // at this point.
        return (SubscriptionsRepository) Preconditions.checkNotNullFromProvides(akAppModule.provideSubscriptionsRepositoryImpl(akApis));
    }

    public SubscriptionsRepository get() {
        // The AkApis is read from the provider on every call, just before the module method runs.
        return provideSubscriptionsRepositoryImpl(this.module, (AkApis) this.akApisProvider.get());
    }
}
