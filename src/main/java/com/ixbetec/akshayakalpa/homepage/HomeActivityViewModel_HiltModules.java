/*
 * Groups the two Hilt module halves for HomeActivityViewModel: KeyModule supplies a boolean tied
 * to it, and BindsModule exposes it as a ViewModel.
 */
package com.ixbetec.akshayakalpa.homepage;

import androidx.lifecycle.ViewModel;

public final class HomeActivityViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value is a constant, so callers get the same result every time.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that lets the view model be requested as a plain ViewModel.
     */
    public abstract ViewModel binds(HomeActivityViewModel vm);
  }

  private HomeActivityViewModel_HiltModules() {
  }
}
