/*
 * Holds two nested modules for CategoriesViewModel: a key flag that is always true, and an
 * abstract binding that exposes the view model as a ViewModel.
 */
package com.ixbetec.akshayakalpa.categories;

import androidx.lifecycle.ViewModel;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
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

    public abstract ViewModel binds(CategoriesViewModel viewModel);
  }
}
