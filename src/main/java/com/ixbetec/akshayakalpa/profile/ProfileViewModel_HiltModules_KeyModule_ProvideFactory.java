/*
 * Dagger provider for the Boolean from ProfileViewModel_HiltModules.KeyModule.provide(). get()
 * boxes it, and create() returns one shared instance, which the holder class builds on its first
 * use.
 */
package com.ixbetec.akshayakalpa.profile;

import dagger.internal.Provider;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
