/*
 * Dagger provider for HomeActivityViewModel's KeyModule boolean; all callers share one instance.
 */
package com.ixbetec.akshayakalpa.homepage;

import dagger.internal.Provider;

public final class HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Uses the static path, so get() and provide() both return KeyModule's constant true.
    return provide();
  }

  public static HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return HomeActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE the first time create() runs, and class initialization makes
   * sure this happens only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    static HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
