/*
 * Base activity that wires Hilt injection into ScheduledOrdersModifyActivity. Construction
 * registers a context-available listener that calls inject once, and inject casts the component
 * from a lazily built ActivityComponentManager to ScheduledOrdersModifyActivity_GeneratedInjector.
 * onCreate then fetches the SavedStateHandleHolder from that manager when the application manages
 * components, and onDestroy clears it. The default ViewModel factory is wrapped so Hilt-provided
 * view models can be created.
 */
package com.ixbetec.akshayakalpa.ordersModify;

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

public abstract class Hilt_ScheduledOrdersModifyActivity extends AppCompatActivity implements GeneratedComponentManager {
  private final Object componentManagerLock = new Object();

  /**
   * volatile together with the lock gives double-checked lazy creation: the outer check avoids
   * locking once the manager is set, and the inner one stops two threads from each creating a
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards inject so field injection runs at most once, even if the listener fires again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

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

  Hilt_ScheduledOrdersModifyActivity() {
    _initHiltInternal();
  }

  Hilt_ScheduledOrdersModifyActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the Application is a component manager; otherwise it stays
    // null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models resolve, while other view models fall back
    // to that factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ScheduledOrdersModifyActivity_GeneratedInjector) generatedComponent()).injectScheduledOrdersModifyActivity(UnsafeCasts.unsafeCast(this));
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
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
