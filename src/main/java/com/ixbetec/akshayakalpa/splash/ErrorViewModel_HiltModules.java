/*
 * Holds two nested modules for ErrorViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule.provide() always returns true.
 */
package com.ixbetec.akshayakalpa.splash;

import androidx.lifecycle.ViewModel;

public final class ErrorViewModel_HiltModules {
  private ErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ErrorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
