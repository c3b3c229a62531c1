/*
 * Holds two nested classes for CartViewModel. BindsModule declares binds, which takes a
 * CartViewModel and returns a ViewModel. KeyModule's provide() always returns true.
 */
package com.ixbetec.akshayakalpa.cart.repository;

import androidx.lifecycle.ViewModel;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CartViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
