/*
 * Abstract activity base that injects dependencies into OrderPlacedActivity. Each constructor
 * registers a listener that calls inject() once a context is available. inject() casts the
 * component from componentManager() to OrderPlacedActivity_GeneratedInjector and passes this
 * activity in. onCreate prepares the SavedStateHandleHolder after the superclass runs, and
 * onDestroy releases it.
 */
package com.ixbetec.akshayakalpa.cart;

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

public abstract class Hilt_OrderPlacedActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void _initHiltInternal() {
    // Added during construction so injection is triggered as soon as the context becomes
    // available.
    this.addOnContextAvailableListener(
         new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  Hilt_OrderPlacedActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_OrderPlacedActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application is a GeneratedComponentManager; if not, the
    // && stops early and the field remains null. An invalid holder is populated with the default
    // creation extras.
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is absent if the application check failed during onCreate.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  /**
   * Provides the ComponentManager which is used to create the Hilt component.
   */
  public final ActivityComponentManager componentManager() {
    // Lazy, thread-safe creation: the volatile read avoids locking after the first call, and the
    // inner check prevents a second manager being built by a racing thread.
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
   * Creates the ComponentManager used to provide the Hilt component. Override this method to provide a custom
   * {@link ActivityComponentManager}.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for Hilt's activity-level factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hilt injection for {@link OrderPlacedActivity}.
   */
  protected void inject() {
    // The injected flag, set before the call, means the injector is applied at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((OrderPlacedActivity_GeneratedInjector) this.generatedComponent())
         .injectOrderPlacedActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;
}
