/*
 * Interface the activity component implements so that ErrorActivity's fields can be filled.
 */
package com.ixbetec.akshayakalpa.splash;

public interface ErrorActivity_GeneratedInjector {
  void injectErrorActivity(ErrorActivity errorActivity);
}
