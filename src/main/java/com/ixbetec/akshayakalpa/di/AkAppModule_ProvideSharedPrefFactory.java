/*
 * Supplies SharedPreferences by reading the Application from appProvider and handing it to
 * AkAppModule.provideSharedPref. Both get() and direct callers go through the static
 * provideSharedPref, so every path gets the same null check.
 */
package com.ixbetec.akshayakalpa.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideSharedPrefFactory implements Provider {
    private final AkAppModule module;
    private final javax.inject.Provider<Application> appProvider;

    public AkAppModule_ProvideSharedPrefFactory(AkAppModule akAppModule, javax.inject.Provider<Application> appProvider) {
        this.module = akAppModule;
        this.appProvider = appProvider;
    }

    public static AkAppModule_ProvideSharedPrefFactory create(AkAppModule akAppModule, javax.inject.Provider<Application> appProvider) {
        return new AkAppModule_ProvideSharedPrefFactory(akAppModule, appProvider);
    }

    public static SharedPreferences provideSharedPref(AkAppModule akAppModule, Application application) {
        // A null result from the module raises a NullPointerException here instead of being
        // returned to the caller.
        return (SharedPreferences) Preconditions.checkNotNullFromProvides(akAppModule.provideSharedPref(application));
    }

    public SharedPreferences get() {
        return provideSharedPref(this.module, (Application) this.appProvider.get());
    }
}
