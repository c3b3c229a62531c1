/*
 * Lets Hilt_MapActivity cast its component and inject a MapActivity.
 */
package com.ixbetec.akshayakalpa.maps;

public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
