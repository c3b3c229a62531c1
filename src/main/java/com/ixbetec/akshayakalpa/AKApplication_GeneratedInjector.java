/*
 * Injection entry for AKApplication, implemented by SingletonC in AKApplication_HiltComponents.
 */
package com.ixbetec.akshayakalpa;

public interface AKApplication_GeneratedInjector {
    void injectAKApplication(AKApplication application);
}
