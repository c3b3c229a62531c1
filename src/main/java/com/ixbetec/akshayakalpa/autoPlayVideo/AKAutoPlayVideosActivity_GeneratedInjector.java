/*
 * Declares the single method that fills an AKAutoPlayVideosActivity's injected members.
 */
package com.ixbetec.akshayakalpa.autoPlayVideo;

public interface AKAutoPlayVideosActivity_GeneratedInjector {
  void injectAKAutoPlayVideosActivity(AKAutoPlayVideosActivity akAutoPlayVideosActivity);
}
