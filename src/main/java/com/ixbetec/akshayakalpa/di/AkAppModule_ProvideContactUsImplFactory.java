/*
 * Supplies a ContactUsRepo built by AkAppModule from an AkApis instance, and fails fast if the
 * module returns null. Only get() touches the AkApis provider. The constructor and create just
 * store it.
 */
package com.ixbetec.akshayakalpa.di;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.contactUs.ContactUsRepo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkAppModule_ProvideContactUsImplFactory implements Provider<ContactUsRepo> {
  private final AkAppModule module;

  private final javax.inject.Provider<AkApis> akApisProvider;

  public AkAppModule_ProvideContactUsImplFactory(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    this.module = module;
    this.akApisProvider = akApisProvider;
  }

  @Override
  public ContactUsRepo get() {
    // Every call repeats the AkApis lookup and the module call, so no repository instance is held
    // here.
    return provideContactUsImpl(module, akApisProvider.get());
  }

  public static AkAppModule_ProvideContactUsImplFactory create(AkAppModule module,
      javax.inject.Provider<AkApis> akApisProvider) {
    return new AkAppModule_ProvideContactUsImplFactory(module, akApisProvider);
  }

  /**
   * Callable directly with an existing AkApis. A null module result becomes a
   * NullPointerException.
   */
  public static ContactUsRepo provideContactUsImpl(AkAppModule instance, AkApis akApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsImpl(akApis));
  }
}
