/*
 * Supplies an AkApis instance by taking the same six dependencies as the all-APIs factory from
 * their providers and passing them to AkNetworkModule.INSTANCE.provideUAMAuthService. AkApis is
 * the type the AkAppModule factories in this package receive through their akApisProvider. No
 * module field is kept, since the module is reached through its shared INSTANCE. The static
 * provideUAMAuthService offers the same provision, with the same null check, to callers that
 * already hold the six values.
 */
package com.ixbetec.akshayakalpa.di;

import android.content.Context;

import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.authenticator.TokenAuthenticator;
import com.ixbetec.akshayakalpa.interceptor.AkInterceptor;
import com.ixbetec.akshayakalpa.interceptor.ResponseInterceptor;
import com.ixbetec.akshayakalpa.interceptor.TimeoutInterceptor;
import com.ixbetec.akshayakalpa.session.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AkNetworkModule_ProvideUAMAuthServiceFactory implements Provider {
    /**
     * The providers are kept in the parameter order of provideUAMAuthService. Reordering them here
     * without changing get() would pass values to the wrong arguments wherever two parameters
     * could accept the same object.
     */
    private final javax.inject.Provider<AkInterceptor> akInterceptorProvider;
    private final javax.inject.Provider<ResponseInterceptor> responseInterceptorProvider;
    private final javax.inject.Provider<TimeoutInterceptor> timeoutInterceptorProvider;
    private final javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;
    private final javax.inject.Provider<SessionManager> sessionManagerProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public AkNetworkModule_ProvideUAMAuthServiceFactory(javax.inject.Provider<AkInterceptor> akInterceptorProvider, javax.inject.Provider<ResponseInterceptor> responseInterceptorProvider, javax.inject.Provider<TimeoutInterceptor> timeoutInterceptorProvider, javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider, javax.inject.Provider<SessionManager> sessionManagerProvider, javax.inject.Provider<Context> contextProvider) {
        this.akInterceptorProvider = akInterceptorProvider;
        this.responseInterceptorProvider = responseInterceptorProvider;
        this.timeoutInterceptorProvider = timeoutInterceptorProvider;
        this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.contextProvider = contextProvider;
    }

    public static AkNetworkModule_ProvideUAMAuthServiceFactory create(javax.inject.Provider<AkInterceptor> akInterceptorProvider, javax.inject.Provider<ResponseInterceptor> responseInterceptorProvider, javax.inject.Provider<TimeoutInterceptor> timeoutInterceptorProvider, javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider, javax.inject.Provider<SessionManager> sessionManagerProvider, javax.inject.Provider<Context> contextProvider) {
        return new AkNetworkModule_ProvideUAMAuthServiceFactory(akInterceptorProvider, responseInterceptorProvider, timeoutInterceptorProvider, tokenAuthenticatorProvider, sessionManagerProvider, contextProvider);
    }

    public static AkApis provideUAMAuthService(AkInterceptor akInterceptor, ResponseInterceptor responseInterceptor, TimeoutInterceptor timeoutInterceptor, TokenAuthenticator tokenAuthenticator, SessionManager sessionManager, Context context) {
        // checkNotNullFromProvides turns a null return from the module into a
        // NullPointerException, so consumers of AkApis never receive null from this path.
        return (AkApis) Preconditions.checkNotNullFromProvides(AkNetworkModule.INSTANCE.provideUAMAuthService(akInterceptor, responseInterceptor, timeoutInterceptor, tokenAuthenticator, sessionManager, context));
    }

    public AkApis get() {
        // Reads one value from each of the six providers in argument order, then delegates to the
        // static method. Nothing is cached here, so every get() rebuilds its inputs from the
        // providers.
        return provideUAMAuthService((AkInterceptor) this.akInterceptorProvider.get(), (ResponseInterceptor) this.responseInterceptorProvider.get(), (TimeoutInterceptor) this.timeoutInterceptorProvider.get(), (TokenAuthenticator) this.tokenAuthenticatorProvider.get(), (SessionManager) this.sessionManagerProvider.get(), (Context) this.contextProvider.get());
    }
}
