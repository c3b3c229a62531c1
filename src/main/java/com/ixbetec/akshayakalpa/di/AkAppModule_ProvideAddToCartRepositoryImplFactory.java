/*
 * Supplies an AddToCartRepository on demand by asking the AkAppModule to build one from an AkApis
 * instance, and rejects a null result. The constructor only stores the module and the AkApis
 * provider. Both the AkApis lookup and the module call happen inside get().
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.addtocart.AddToCartRepository;
import com.ixbetec.akshayakalpa.api.AkApis;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideAddToCartRepositoryImplFactory implements Provider<AddToCartRepository> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideAddToCartRepositoryImplFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public AddToCartRepository get() {
    // Every call looks up AkApis again and reruns the module method, so no repository is cached at
    // this level.
    return provideAddToCartRepositoryImpl(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideAddToCartRepositoryImplFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideAddToCartRepositoryImplFactory(module, akApisProvider);
  }

  public static AddToCartRepository provideAddToCartRepositoryImpl(AkAppModule instance,
      AkApis akApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddToCartRepositoryImpl(akApis));
  }
}
