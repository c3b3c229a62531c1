/*
 * Declares the single call that fills an IntroScreensActivity's injected dependencies.
 */
package com.ixbetec.akshayakalpa.introscreens;

public interface IntroScreensActivity_GeneratedInjector {
  void injectIntroScreensActivity(IntroScreensActivity introScreensActivity);
}
