/*
 * Supplies a ShareRepository by fetching an AkApis from akApisProvider and passing it, with the
 * stored AkAppModule, to the module's provideShareRepositoryImpl. The public create and static
 * provideShareRepositoryImpl methods let callers build the factory or run the provision directly,
 * and get() joins the two stored fields into one call.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.share.ShareRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideShareRepositoryImplFactory implements Provider {
    private final AkAppModule module;
    private final javax.inject.Provider<AkApis> akApisProvider;

    public AkAppModule_ProvideShareRepositoryImplFactory(AkAppModule akAppModule, javax.inject.Provider<AkApis> akApisProvider) {
        this.module = akAppModule;
        this.akApisProvider = akApisProvider;
    }

    public static AkAppModule_ProvideShareRepositoryImplFactory create(AkAppModule akAppModule, javax.inject.Provider<AkApis> akApisProvider) {
        return new AkAppModule_ProvideShareRepositoryImplFactory(akAppModule, akApisProvider);
    }

    public static ShareRepository provideShareRepositoryImpl(AkAppModule akAppModule, AkApis akApis) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException here,
        // so a missing repository fails at provision time rather than at first use.
        return (ShareRepository) Preconditions.checkNotNullFromProvides(akAppModule.provideShareRepositoryImpl(akApis));
    }

    public ShareRepository get() {
        return provideShareRepositoryImpl(this.module, (AkApis) this.akApisProvider.get());
    }
}
