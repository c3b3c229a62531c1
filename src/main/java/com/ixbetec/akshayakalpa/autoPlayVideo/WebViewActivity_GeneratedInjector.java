package com.ixbetec.akshayakalpa.autoPlayVideo;

/**
 * Single method that fills the injected members of the given activity instance.
 */
public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
