/*
 * Base activity that connects AkSplashActivity to Hilt injection. Each constructor registers a
 * listener that calls inject() once the activity has a context. inject() runs a single time: it
 * takes the component from a lazily created activity component manager, casts it to
 * AkSplashActivity_GeneratedInjector and fills the splash activity's fields. After super.onCreate,
 * the saved-state handle holder is fetched when the application is a GeneratedComponentManager,
 * and onDestroy clears it. View models come from Hilt's activity factory, which wraps the default
 * one.
 */
package com.ixbetec.akshayakalpa.splash;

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

public abstract class Hilt_AkSplashActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Published with double-checked locking in componentManager(). It is volatile so other threads
   * see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, later inject() calls do nothing.
   */
  private boolean injected = false;

  Hilt_AkSplashActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * The outer null test avoids locking once the manager exists. The inner test stops a second
   * thread that waited on the lock from creating another manager.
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

  Hilt_AkSplashActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * The activity library dispatches context-available listeners at the start of onCreate, so
   * fields are injected before subclass code after super.onCreate.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Skipped entirely when the application does not implement GeneratedComponentManager, which
   * leaves the holder null. An invalid holder is given the default view-model creation extras.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * This will be called in {@link #componentManager()}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the call, so a failed injection is not attempted again. The cast
   * requires the component to implement AkSplashActivity_GeneratedInjector.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AkSplashActivity_GeneratedInjector) generatedComponent()).injectAkSplashActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, which has already run inject() through the listener.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers the case where initSavedStateHandleHolder found no component-manager
    // application.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
