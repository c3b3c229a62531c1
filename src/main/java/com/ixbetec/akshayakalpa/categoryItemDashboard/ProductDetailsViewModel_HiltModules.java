/*
 * Holds two nested modules for ProductDetailsViewModel: a key flag that is always true, and an
 * abstract binding that exposes this view model as a ViewModel.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard;

import androidx.lifecycle.ViewModel;

public final class ProductDetailsViewModel_HiltModules {
  private ProductDetailsViewModel_HiltModules() {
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

    public abstract ViewModel binds(ProductDetailsViewModel viewModel);
  }
}
