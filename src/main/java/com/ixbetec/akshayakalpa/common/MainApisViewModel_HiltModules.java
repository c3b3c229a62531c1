/*
 * Holds two nested Dagger modules for MainApisViewModel: BindsModule exposes it as a plain
 * ViewModel, and KeyModule supplies a constant flag.
 */
package com.ixbetec.akshayakalpa.common;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainApisViewModel_HiltModules {
  private MainApisViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainApisViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
