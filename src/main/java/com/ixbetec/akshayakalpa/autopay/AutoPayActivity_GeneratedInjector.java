package com.ixbetec.akshayakalpa.autopay;

/**
 * Implemented by the component that fills AutoPayActivity's injected members.
 */
public interface AutoPayActivity_GeneratedInjector {
  void injectAutoPayActivity(AutoPayActivity autoPayActivity);
}
