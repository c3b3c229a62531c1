/*
 * Lets Hilt_LoginActivity cast its component and inject a LoginActivity.
 */
package com.ixbetec.akshayakalpa.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
