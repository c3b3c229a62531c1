/*
 * Builds ContactUsViewModel instances for Dagger from a SessionManager and a ContactUsRepo, each
 * taken from a provider kept since construction. get delegates to newInstance, which calls the
 * constructor directly.
 */
package com.ixbetec.akshayakalpa.contactUs;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactUsViewModel_Factory implements Provider<ContactUsViewModel> {
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<ContactUsRepo> contactUsRepoProvider;

  public ContactUsViewModel_Factory(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ContactUsRepo> contactUsRepoProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.contactUsRepoProvider = contactUsRepoProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Both providers are queried on every call, session manager first. Whether view models share
    // these objects depends on the providers' scoping, not on this class.
    return newInstance(sessionManagerProvider.get(), contactUsRepoProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ContactUsRepo> contactUsRepoProvider) {
    return new ContactUsViewModel_Factory(sessionManagerProvider, contactUsRepoProvider);
  }

  public static ContactUsViewModel newInstance(SessionManager sessionManager,
      ContactUsRepo contactUsRepo) {
    return new ContactUsViewModel(sessionManager, contactUsRepo);
  }
}
