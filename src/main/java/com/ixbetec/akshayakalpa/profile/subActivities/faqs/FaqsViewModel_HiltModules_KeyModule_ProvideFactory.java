/*
 * Exposes FaqsViewModel_HiltModules.KeyModule.provide() as a provider whose get() always yields
 * true. create() returns one shared instance, kept in a nested holder class that the JVM
 * initialises only on first access.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs;

import dagger.internal.Provider;

public final class FaqsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaqsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaqsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FaqsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
