/*
 * Supplies the Boolean key value for AppLogViewModel by delegating to KeyModule.provide(), which
 * always yields true.
 */
package com.ixbetec.akshayakalpa.appLogConfiguration;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppLogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppLogViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built only when create() first loads this class, then reused on each
  // call.
  private static final class InstanceHolder {
    private static final AppLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
