/*
 * Groups two nested Dagger modules for ContactUsViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule returns a constant true.
 */
package com.ixbetec.akshayakalpa.contactUs;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsViewModel_HiltModules {
  // The private constructor keeps this pure container from ever being instantiated.
  private ContactUsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactUsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
