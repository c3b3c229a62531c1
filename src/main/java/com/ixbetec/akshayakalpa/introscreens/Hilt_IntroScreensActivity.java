/*
 * Base activity that wires IntroScreensActivity into Hilt dependency injection. The constructors
 * register a context-available listener that calls inject, which asks the lazily built
 * ActivityComponentManager for its component and injects the subclass once. onCreate then fetches
 * the saved-state holder used for Hilt view models, and onDestroy clears it.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's activity factory.
 */
package com.ixbetec.akshayakalpa.introscreens;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IntroScreensActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice if the context-available callback fires more than once.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Protected so a subclass can supply a different manager; componentManager calls it at most
     * once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    Hilt_IntroScreensActivity() {_initHiltInternal();}

    Hilt_IntroScreensActivity(int i6) {
        super(i6);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Listeners added here run when ComponentActivity dispatches context availability at the
        // start of its onCreate, so injected fields are set before super.onCreate returns.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_IntroScreensActivity.this.inject();
            }
        });
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((IntroScreensActivity_GeneratedInjector) generatedComponent()).injectIntroScreensActivity((IntroScreensActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public GeneratedComponentManager componentManager_2() {
        return componentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // The holder is read only when the application itself hosts a Hilt component; otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default view model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
