/*
 * Holds two nested modules for ShareViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule.provide() always returns true.
 */
package com.ixbetec.akshayakalpa.share;

import androidx.lifecycle.ViewModel;

public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShareViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
