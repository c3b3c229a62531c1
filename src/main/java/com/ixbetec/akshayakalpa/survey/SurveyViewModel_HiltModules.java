/*
 * Two module classes for SurveyViewModel that cannot be instantiated. KeyModule.provide() always
 * returns true. BindsModule's abstract binds exposes a SurveyViewModel as a ViewModel.
 */
package com.ixbetec.akshayakalpa.survey;

import androidx.lifecycle.ViewModel;

public final class SurveyViewModel_HiltModules {
  private SurveyViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SurveyViewModel vm);
  }
}
