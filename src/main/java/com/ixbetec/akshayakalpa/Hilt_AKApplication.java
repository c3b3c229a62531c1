/*
 * Application base that owns the singleton dependency component and injects the application's own
 * fields when it starts. The component manager is built with a supplier, and onCreate triggers
 * injection before the platform's onCreate runs.
 */
package com.ixbetec.akshayakalpa;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AKApplication extends Application implements GeneratedComponentManager {

    /**
     * The manager calls this supplier to build the singleton component, handing this application
     * in as the context module.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {

            return DaggerAKApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_AKApplication.this)).build();

        }
    });

    public final ApplicationComponentManager componentManager() { return componentManager; }

    public GeneratedComponentManager<Object> generatedComponentManager() {
        return componentManager();
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    /**
     * The flag makes injection happen at most once, even if this is called again.
     */
    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((AKApplication_GeneratedInjector) generatedComponent())
                    .injectAKApplication(UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection comes first so injected fields are set before super.onCreate and any code that
        // follows it.
        hiltInternalInject();
        super.onCreate();
    }
}
