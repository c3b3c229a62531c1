/*
 * Base activity that prepares ReferAndEarn for injection. Each constructor adds a
 * context-available listener that calls inject(), so dependencies arrive during onCreate rather
 * than at construction time. A single ActivityComponentManager is built on first demand and backs
 * generatedComponent(), inject() and getGeneratedComponentManager(). After super.onCreate, a
 * SavedStateHandleHolder is fetched and given creation extras; onDestroy releases it.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage;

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

public abstract class Hilt_ReferAndEarn extends AppCompatActivity implements GeneratedComponentManager {
  // Generated Component holder class.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so later context callbacks on the same instance return without
   * injecting again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_ReferAndEarn() {
    super();
    _initHiltInternal();
  }

  Hilt_ReferAndEarn(int contentLayoutId) {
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

  // Creates the manager holding this activity's generated component.
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Checks for null without the lock, then again inside it. This creates exactly one manager even
   * when threads race, and reads after creation stay lock-free because the field is volatile.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReferAndEarn_GeneratedInjector) generatedComponent()).injectReferAndEarn(UnsafeCasts.<ReferAndEarn>unsafeCast(this));
    }
  }

  public GeneratedComponentManager getGeneratedComponentManager() {
    return componentManager();
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a GeneratedComponentManager. In that case
    // savedStateHandleHolder stays null, which the null check in onDestroy relies on.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so an already valid
      // holder is left unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }
}
