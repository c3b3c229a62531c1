/*
 * Groups two Hilt modules for ProductsViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule.provide() always returns true.
 */
package com.ixbetec.akshayakalpa.products;

import androidx.lifecycle.ViewModel;

public final class ProductsViewModel_HiltModules {
  private ProductsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
