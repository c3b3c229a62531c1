/*
 * Supplies a CartDataRepository by calling AkAppModule with an AkApis taken from the stored
 * provider, and rejects a null result. Construction only captures references. The provider is
 * first consulted in get().
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.cart.repository.CartDataRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideCartDataRepositoryImplFactory implements Provider<CartDataRepository> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideCartDataRepositoryImplFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public CartDataRepository get() {
    // Each call resolves AkApis and calls the module again. Whether repeated calls share one
    // repository therefore depends on the module and the provider, not on this class.
    return provideCartDataRepositoryImpl(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideCartDataRepositoryImplFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideCartDataRepositoryImplFactory(module, akApisProvider);
  }

  /**
   * The same null-checked module call, usable without creating a factory.
   */
  public static CartDataRepository provideCartDataRepositoryImpl(AkAppModule instance,
      AkApis akApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartDataRepositoryImpl(akApis));
  }
}
