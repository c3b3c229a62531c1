/*
 * Groups two holder classes for InroPagesViewModel; private constructors keep each class here from
 * being instantiated.
 */
package com.ixbetec.akshayakalpa.introscreens;

import androidx.lifecycle.ViewModel;

public final class InroPagesViewModel_HiltModules {
  private InroPagesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InroPagesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true and carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
