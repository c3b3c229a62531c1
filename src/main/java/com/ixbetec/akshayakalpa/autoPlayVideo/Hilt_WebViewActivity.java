/*
 * Connects WebViewActivity to dependency injection across its lifecycle. Both constructors
 * register a listener that calls inject() once, when a context first becomes available; that call
 * obtains the activity component through a lazily created manager. After super.onCreate the saved
 * state handle holder is fetched and seeded with view model creation extras, and onDestroy clears
 * it. The default view model factory is wrapped so view models can be supplied through the
 * activity component.
 */
package com.ixbetec.akshayakalpa.autoPlayVideo;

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

/**
 * Activity base for WebViewActivity. It injects members when the context becomes available
 * and manages the activity component.
 */
public abstract class Hilt_WebViewActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
     * other threads; null until first requested.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Assigned only in onCreate when the application is a component manager; otherwise it stays
     * null, which onDestroy guards against.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject() so members are injected at most once, even if the listener fires repeatedly.
     */
    private boolean injected = false;

    Hilt_WebViewActivity() {
        super();
        _initHiltInternal();
    }

    Hilt_WebViewActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Shared by both constructors so injection runs when the context becomes available, regardless
     * of which constructor built the activity.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * The unlocked read handles the common case; the second check inside the lock keeps two
     * threads from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once, under the lock, to build the manager; a subclass may override it to
     * return another one.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Skipped entirely when the application does not implement GeneratedComponentManager. Extras
     * are set only when the holder reports itself invalid.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    /**
     * The null check covers the case where initSavedStateHandleHolder skipped setup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public GeneratedComponentManager<Object> generatedComponentManager() {
        return componentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so a re-entrant call is a no-op. Both casts hold only when
     * the component implements the injector interface and this object is really a WebViewActivity.
     */
    protected void inject() {
        if (!injected) {
            injected = true;

            WebViewActivity_GeneratedInjector injector = (WebViewActivity_GeneratedInjector) generatedComponent();


            WebViewActivity castedThis = UnsafeCasts.unsafeCast(this);

            injector.injectWebViewActivity(castedThis);

        }
    }
}
