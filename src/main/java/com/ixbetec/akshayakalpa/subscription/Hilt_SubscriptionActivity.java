/*
 * Base activity that sets up Hilt injection for SubscriptionActivity. Each constructor registers a
 * context-available listener that calls inject(), and inject() asks a lazily created
 * ActivityComponentManager for its component and injects the subclass once. The same manager
 * serves generatedComponent() and the SavedStateHandleHolder. onCreate fills that holder with
 * default creation extras, and onDestroy clears it. ViewModels from the default factory go through
 * Hilt's activity factory, which wraps the superclass factory.
 */
package com.ixbetec.akshayakalpa.subscription;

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

public abstract class Hilt_SubscriptionActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked locking in componentManager() sees a fully built manager from
   * any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops inject() from running twice if the context-available callback fires again.
   */
  private boolean injected = false;

  Hilt_SubscriptionActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_SubscriptionActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this callback inside its onCreate, so injected fields are set
    // once the subclass's call to super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * @return The component managing Hilt generated components for this Activity.
   */
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking after creation. The inner check stops two racing threads from
    // each creating a manager.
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
   * Creates the component managing Hilt generated components for this Activity. Subclasses can
   * override to provide a custom component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public GeneratedComponentManager generatedComponentManager() {
    return componentManager();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        /* activity */ this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so an injection that throws is not retried on a
      // later callback.
      injected = true;
      ((SubscriptionActivity_GeneratedInjector) generatedComponent()).injectSubscriptionActivity(UnsafeCasts.<SubscriptionActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application is a GeneratedComponentManager. Otherwise it
    // stays null, and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are written only while the holder reports itself invalid, so extras already set are
      // left alone.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers the case where initSavedStateHandleHolder never assigned a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
