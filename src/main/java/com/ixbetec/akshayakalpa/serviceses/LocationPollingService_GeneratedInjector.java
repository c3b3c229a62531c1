package com.ixbetec.akshayakalpa.serviceses;

/**
 * Implemented by the component; sets LocationPollingService's injected members.
 */
public interface LocationPollingService_GeneratedInjector {
  void injectLocationPollingService(LocationPollingService locationPollingService);
}
