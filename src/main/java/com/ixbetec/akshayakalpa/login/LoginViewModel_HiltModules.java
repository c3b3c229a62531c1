/*
 * Groups two classes for LoginViewModel: KeyModule.provide always returns true, and BindsModule
 * declares binding a LoginViewModel as a ViewModel.
 */
package com.ixbetec.akshayakalpa.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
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

    public abstract ViewModel binds(LoginViewModel vm);
  }
}
