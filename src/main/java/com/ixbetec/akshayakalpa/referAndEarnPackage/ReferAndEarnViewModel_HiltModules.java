/*
 * Groups two nested holders for ReferAndEarnViewModel: KeyModule returns the constant true, and
 * BindsModule declares a method mapping the view model to ViewModel.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage;

import androidx.lifecycle.ViewModel;

public final class ReferAndEarnViewModel_HiltModules {
  private ReferAndEarnViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReferAndEarnViewModel vm);
  }
}
