/*
 * Supplies an Apis instance by collecting six dependencies (three interceptors, a
 * TokenAuthenticator, a SessionManager and a Context) from their providers and passing them to
 * AkNetworkModule.INSTANCE.provideAllApisService. Unlike the AkAppModule factories in this
 * package, it stores no module instance, because the module method is reached through the shared
 * INSTANCE. get() is the normal path. The static provideAllApisService lets a caller supply the
 * six values directly and still get the same null check.
 */
package com.ixbetec.akshayakalpa.di;

import android.content.Context;

import com.ixbetec.akshayakalpa.api.Apis;
import com.ixbetec.akshayakalpa.authenticator.TokenAuthenticator;
import com.ixbetec.akshayakalpa.interceptor.AkInterceptor;
import com.ixbetec.akshayakalpa.interceptor.ResponseInterceptor;
import com.ixbetec.akshayakalpa.interceptor.TimeoutInterceptor;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkNetworkModule_ProvideAllApisServiceFactory implements Provider {
    /**
     * One provider per parameter of provideAllApisService. The constructor stores them in the same
     * order as that parameter list, and get() depends on that order to pass each value to the
     * right argument.
     */
    private final javax.inject.Provider<AkInterceptor> akInterceptorProvider;
    private final javax.inject.Provider<ResponseInterceptor> responseInterceptorProvider;
    private final javax.inject.Provider<TimeoutInterceptor> timeoutInterceptorProvider;
    private final javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;
    private final javax.inject.Provider<SessionManager> sessionManagerProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public AkNetworkModule_ProvideAllApisServiceFactory(javax.inject.Provider<AkInterceptor> akInterceptorProvider, javax.inject.Provider<ResponseInterceptor> responseInterceptorProvider, javax.inject.Provider<TimeoutInterceptor> timeoutInterceptorProvider, javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider, javax.inject.Provider<SessionManager> sessionManagerProvider, javax.inject.Provider<Context> contextProvider) {
        this.akInterceptorProvider = akInterceptorProvider;
        this.responseInterceptorProvider = responseInterceptorProvider;
        this.timeoutInterceptorProvider = timeoutInterceptorProvider;
        this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.contextProvider = contextProvider;
    }

    public static AkNetworkModule_ProvideAllApisServiceFactory create(javax.inject.Provider<AkInterceptor> akInterceptorProvider, javax.inject.Provider<ResponseInterceptor> responseInterceptorProvider, javax.inject.Provider<TimeoutInterceptor> timeoutInterceptorProvider, javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider, javax.inject.Provider<SessionManager> sessionManagerProvider, javax.inject.Provider<Context> contextProvider) {
        return new AkNetworkModule_ProvideAllApisServiceFactory(akInterceptorProvider, responseInterceptorProvider, timeoutInterceptorProvider, tokenAuthenticatorProvider, sessionManagerProvider, contextProvider);
    }

    public static Apis provideAllApisService(AkInterceptor akInterceptor, ResponseInterceptor responseInterceptor, TimeoutInterceptor timeoutInterceptor, TokenAuthenticator tokenAuthenticator, SessionManager sessionManager, Context context) {
        // Calls the module through AkNetworkModule.INSTANCE, so no module argument is needed.
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return (Apis) Preconditions.checkNotNullFromProvides(AkNetworkModule.INSTANCE.provideAllApisService(akInterceptor, responseInterceptor, timeoutInterceptor, tokenAuthenticator, sessionManager, context));
    }

    public Apis get() {
        // Each call pulls exactly one value from every provider, left to right in argument order,
        // before the module method runs. Whether those values are new or shared objects is up to
        // the providers, not this factory.
        return provideAllApisService((AkInterceptor) this.akInterceptorProvider.get(), (ResponseInterceptor) this.responseInterceptorProvider.get(), (TimeoutInterceptor) this.timeoutInterceptorProvider.get(), (TokenAuthenticator) this.tokenAuthenticatorProvider.get(), (SessionManager) this.sessionManagerProvider.get(), (Context) this.contextProvider.get());
    }
}
