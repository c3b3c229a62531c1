/*
 * Builds AddressViewModel instances for Dagger. The four providers are stored at construction and
 * are asked for a session manager, an addresses repository, an auth repository and a home
 * repository each time get runs. Those values are passed to the view model constructor in that
 * order. create is the static entry point that wraps the providers, and newInstance is the plain
 * constructor call, usable when the dependencies are already in hand.
 */
package com.ixbetec.akshayakalpa.maps.address;

import com.ixbetec.akshayakalpa.homepage.HomeRepository;
import com.ixbetec.akshayakalpa.login.repository.AuthRepository;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressViewModel_Factory implements Provider<AddressViewModel> {
  // Each provider field is read only inside get, so each call pulls values from the provider at
  // that moment instead of caching them here.
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<AddressesRepository> addressesRepositoryProvider;

  private final javax.inject.Provider<AuthRepository> authRepositoryProvider;

  private final javax.inject.Provider<HomeRepository> homeRepositoryProvider;

  public AddressViewModel_Factory(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<AddressesRepository> addressesRepositoryProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<HomeRepository> homeRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public AddressViewModel get() {
    // Providers are queried in argument order, so one that throws aborts the call before any view
    // model is built.
    return newInstance(sessionManagerProvider.get(), addressesRepositoryProvider.get(), authRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static AddressViewModel_Factory create(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<AddressesRepository> addressesRepositoryProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<HomeRepository> homeRepositoryProvider) {
    return new AddressViewModel_Factory(sessionManagerProvider, addressesRepositoryProvider, authRepositoryProvider, homeRepositoryProvider);
  }

  public static AddressViewModel newInstance(SessionManager sessionManager,
      AddressesRepository addressesRepository, AuthRepository authRepository,
      HomeRepository homeRepository) {
    return new AddressViewModel(sessionManager, addressesRepository, authRepository, homeRepository);
  }
}
