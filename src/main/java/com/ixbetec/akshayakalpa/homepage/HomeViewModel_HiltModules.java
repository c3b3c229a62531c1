/*
 * Groups the Hilt module halves for HomeViewModel: KeyModule supplies a boolean tied to it, and
 * BindsModule exposes it as a ViewModel.
 */
package com.ixbetec.akshayakalpa.homepage;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always the same constant, whoever calls it.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding so that HomeViewModel can be requested as a ViewModel.
     */
    public abstract ViewModel binds(HomeViewModel vm);
  }

  private HomeViewModel_HiltModules() {
  }
}
