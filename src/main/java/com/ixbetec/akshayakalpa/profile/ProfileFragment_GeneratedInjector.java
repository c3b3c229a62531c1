/*
 * Contract a component implements to fill a ProfileFragment's injected fields.
 */
package com.ixbetec.akshayakalpa.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
