/*
 * Groups Hilt's modules for ProfileViewModel. BindsModule binds it to ViewModel, and
 * KeyModule.provide() always returns true. Private constructors block instantiation.
 */
package com.ixbetec.akshayakalpa.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
