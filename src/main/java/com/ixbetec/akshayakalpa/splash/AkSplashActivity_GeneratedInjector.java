/*
 * Interface the activity component implements so that AkSplashActivity's fields can be filled.
 */
package com.ixbetec.akshayakalpa.splash;

public interface AkSplashActivity_GeneratedInjector {
  void injectAkSplashActivity(AkSplashActivity akSplashActivity);
}
