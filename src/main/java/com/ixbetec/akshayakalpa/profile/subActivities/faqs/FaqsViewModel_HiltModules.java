/*
 * Holds two nested holders for FaqsViewModel: KeyModule returns a constant true, and BindsModule
 * declares a method that maps the view model to ViewModel.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs;

import androidx.lifecycle.ViewModel;

public final class FaqsViewModel_HiltModules {
  private FaqsViewModel_HiltModules() {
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

    public abstract ViewModel binds(FaqsViewModel vm);
  }
}
