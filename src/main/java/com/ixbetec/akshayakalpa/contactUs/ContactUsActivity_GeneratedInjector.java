/*
 * Declares the hook through which the component injects fields into ContactUsActivity.
 */
package com.ixbetec.akshayakalpa.contactUs;

public interface ContactUsActivity_GeneratedInjector {
  void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
