package com.ixbetec.akshayakalpa.autoPlayVideo.repository;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binds modules. The private constructor stops instantiation.
 */
public final class AdsViewModel_HiltModules {
  private AdsViewModel_HiltModules() {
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
     * Makes AdsViewModel available as a plain ViewModel binding.
     */
    public abstract ViewModel binds(AdsViewModel viewModel);
  }
}
