package com.ixbetec.akshayakalpa.login;

/**
 * inject() casts the activity's component to this type before calling it.
 */
public interface SelectCityActivity_GeneratedInjector {
  void injectSelectCityActivity(SelectCityActivity selectCityActivity);
}
