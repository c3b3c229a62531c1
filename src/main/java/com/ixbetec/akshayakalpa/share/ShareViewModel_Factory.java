/*
 * Builds ShareViewModel from providers of ShareRepository and SessionManager. get() fetches the
 * repository first, then the session manager, and passes both to newInstance, which calls the
 * constructor. Each get() therefore yields a new view model.
 */
package com.ixbetec.akshayakalpa.share;

import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

public final class ShareViewModel_Factory implements Provider<ShareViewModel> {
  private final javax.inject.Provider<ShareRepository> shareRepositoryProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public ShareViewModel_Factory(javax.inject.Provider<ShareRepository> shareRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ShareViewModel get() {
    // The argument order must match the ShareViewModel constructor: repository first, then session
    // manager.
    return newInstance(shareRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ShareViewModel_Factory create(
      javax.inject.Provider<ShareRepository> shareRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ShareViewModel_Factory(shareRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static ShareViewModel newInstance(ShareRepository shareRepository,
      SessionManager sessionManager) {
    return new ShareViewModel(shareRepository, sessionManager);
  }
}
