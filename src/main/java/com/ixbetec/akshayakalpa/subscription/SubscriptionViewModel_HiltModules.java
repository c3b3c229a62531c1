/*
 * Holds the two Hilt modules for SubscriptionViewModel: KeyModule supplies a constant true marker,
 * and BindsModule binds the view model as a ViewModel.
 */
package com.ixbetec.akshayakalpa.subscription;

import androidx.lifecycle.ViewModel;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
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

    public abstract ViewModel binds(SubscriptionViewModel viewModel);
  }
}
