package com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binds modules. The private constructor stops instantiation.
 */
public final class ExpressBestSellerViewModel_HiltModules {
  private ExpressBestSellerViewModel_HiltModules() {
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

    /**
     * Makes ExpressBestSellerViewModel available as a plain ViewModel binding.
     */
    public abstract ViewModel binds(ExpressBestSellerViewModel viewModel);
  }
}
