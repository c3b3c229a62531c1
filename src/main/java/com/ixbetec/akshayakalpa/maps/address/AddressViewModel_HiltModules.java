/*
 * Groups two holders Hilt uses for AddressViewModel: BindsModule maps the view model to ViewModel,
 * and KeyModule supplies a constant true flag.
 */
package com.ixbetec.akshayakalpa.maps.address;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressViewModel_HiltModules {
  private AddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body and only declares the AddressViewModel to ViewModel mapping.
     */
    public abstract ViewModel binds(AddressViewModel vm);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
