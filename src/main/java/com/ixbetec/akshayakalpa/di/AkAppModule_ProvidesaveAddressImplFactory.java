/*
 * Supplies an AddressesRepository by passing the AkApis from akApisProvider, together with the
 * stored AkAppModule, to the module's providesaveAddressImpl. The returned type is
 * AddressesRepository even though the module method is named for saving, so callers should go by
 * the return type.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.maps.address.AddressesRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvidesaveAddressImplFactory implements Provider {
    private final AkAppModule module;
    private final javax.inject.Provider<AkApis> akApisProvider;

    public AkAppModule_ProvidesaveAddressImplFactory(AkAppModule akAppModule, javax.inject.Provider<AkApis> akApisProvider) {
        this.module = akAppModule;
        this.akApisProvider = akApisProvider;
    }

    public static AkAppModule_ProvidesaveAddressImplFactory create(AkAppModule akAppModule, javax.inject.Provider<AkApis> akApisProvider) {
        return new AkAppModule_ProvidesaveAddressImplFactory(akAppModule, akApisProvider);
    }

    public static AddressesRepository providesaveAddressImpl(AkAppModule akAppModule, AkApis akApis) {
        // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
        return (AddressesRepository) Preconditions.checkNotNullFromProvides(akAppModule.providesaveAddressImpl(akApis));
    }

    public AddressesRepository get() {
        return providesaveAddressImpl(this.module, (AkApis) this.akApisProvider.get());
    }
}
