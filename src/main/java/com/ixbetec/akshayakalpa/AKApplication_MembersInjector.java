/*
 * Fills AKApplication's injected fields. injectMembers pulls a SessionManager and an
 * AddToCartRepository from the providers given at construction and passes each to a static setter
 * that writes the field directly.
 */
package com.ixbetec.akshayakalpa;

import com.ixbetec.akshayakalpa.addtocart.AddToCartRepository;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AKApplication_MembersInjector implements MembersInjector<AKApplication> {
    private final Provider<AddToCartRepository> repositoryProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * get() runs on each call, so whether instances are reused depends on each provider's scoping.
     * The session manager is set before the repository.
     */
    public void injectMembers(AKApplication application) {
        injectSessionManager(application, this.sessionManagerProvider.get());
        injectRepository(application, this.repositoryProvider.get());
    }

    public AKApplication_MembersInjector(Provider<SessionManager> sessionManagerProvider, Provider<AddToCartRepository> repositoryProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Takes the same argument order as the constructor: the session manager provider first, then
     * the repository provider.
     */
    public static MembersInjector<AKApplication> create(Provider<SessionManager> provider, Provider<AddToCartRepository> provider2) {
        return new AKApplication_MembersInjector(provider, provider2);
    }

    /**
     * The direct field write requires AKApplication.repository to be visible from this package.
     */
    public static void injectRepository(AKApplication application, AddToCartRepository repository) {
        application.repository = repository;
    }

    public static void injectSessionManager(AKApplication application, SessionManager sessionManager) {
        application.sessionManager = sessionManager;
    }
}
