/*
 * Holds a KeyModule whose provide() always returns true and a BindsModule declaring
 * AddToCartViewModel bound as a ViewModel.
 */
package com.ixbetec.akshayakalpa.addtocart;

import androidx.lifecycle.ViewModel;

public final class AddToCartViewModel_HiltModules {
  private AddToCartViewModel_HiltModules() {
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

    public abstract ViewModel binds(AddToCartViewModel vm);
  }
}
