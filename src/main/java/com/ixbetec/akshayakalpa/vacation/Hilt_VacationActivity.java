/*
 * Adds dependency injection to the vacation activity. Each constructor registers a
 * context-available callback that calls inject, and inject injects at most once through the
 * component of a lazily built ActivityComponentManager. onCreate then fetches the saved state
 * handle holder from that manager when the application is itself a component manager, and
 * onDestroy clears it. View models get a factory wrapped around the superclass default.
 */
package com.ixbetec.akshayakalpa.vacation;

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

public abstract class Hilt_VacationActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the unsynchronized first null check in componentManager sees a fully built
   * manager published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps inject idempotent if the context callback fires more than once.
   */
  private boolean injected = false;

  Hilt_VacationActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_VacationActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Hands the view model creation extras to the holder while it still needs them.
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(
                getDefaultViewModelCreationExtras()
        );
      }
    }
  }

  /**
   * Protected so a subclass can supply its own manager; componentManager calls this at most once
   * per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second check inside the lock stops two racing threads from both creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VacationActivity_GeneratedInjector) generatedComponent()).injectVacationActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // This is null when the application is not a GeneratedComponentManager, because the holder is
    // then never fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
