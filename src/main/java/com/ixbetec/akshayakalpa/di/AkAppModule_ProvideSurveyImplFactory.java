/*
 * Supplies a SurveyRepo by passing the AkApis from akApisProvider, along with the stored
 * AkAppModule, to the module's provideSurveyImpl. get() and the static method share one code path,
 * so the null check below applies to both.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.survey.SurveyRepo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideSurveyImplFactory implements Provider {
    private final AkAppModule module;
    private final javax.inject.Provider<AkApis> akApisProvider;

    public AkAppModule_ProvideSurveyImplFactory(AkAppModule akAppModule, javax.inject.Provider<AkApis> akApisProvider) {
        this.module = akAppModule;
        this.akApisProvider = akApisProvider;
    }

    public static AkAppModule_ProvideSurveyImplFactory create(AkAppModule akAppModule, javax.inject.Provider<AkApis> akApisProvider) {
        return new AkAppModule_ProvideSurveyImplFactory(akAppModule, akApisProvider);
    }

    public static SurveyRepo provideSurveyImpl(AkAppModule akAppModule, AkApis akApis) {
        // If provideSurveyImpl returns null, checkNotNullFromProvides throws a
        // NullPointerException rather than handing null onward.
        return (SurveyRepo) Preconditions.checkNotNullFromProvides(akAppModule.provideSurveyImpl(akApis));
    }

    public SurveyRepo get() {
        return provideSurveyImpl(this.module, (AkApis) this.akApisProvider.get());
    }
}
