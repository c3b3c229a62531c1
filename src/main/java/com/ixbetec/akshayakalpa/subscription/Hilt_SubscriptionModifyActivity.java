/*
 * Base activity that sets up Hilt injection for SubscriptionModifyActivity. A listener added in
 * each constructor calls inject() when the context becomes available. inject() takes the component
 * from the lazily created ActivityComponentManager and injects the subclass a single time. The
 * manager also provides generatedComponent() and the SavedStateHandleHolder. onCreate gives the
 * holder default creation extras, and onDestroy clears it. The default ViewModel factory is Hilt's
 * activity factory layered over the superclass factory.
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

public abstract class Hilt_SubscriptionModifyActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Read outside the lock in componentManager(), so it must be volatile to see the manager built
   * inside the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes repeated inject() calls no-ops after the first.
   */
  private boolean injected = false;

  Hilt_SubscriptionModifyActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_SubscriptionModifyActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity delivers this during its onCreate, so by the time the subclass's
    // super.onCreate returns, its injected fields are populated.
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
    // The first null test avoids locking on the common path. The second, under the lock, keeps two
    // threads from both calling createComponentManager.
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
      // Because the flag is set first, an exception from the injector leaves the activity marked
      // injected and no retry happens.
      injected = true;
      ((SubscriptionModifyActivity_GeneratedInjector) generatedComponent()).injectSubscriptionModifyActivity(UnsafeCasts.<SubscriptionModifyActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Only an application that is a GeneratedComponentManager gets a holder here. Otherwise the
    // field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder says it is invalid, leaving existing extras
      // untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards against the null holder left when the application check failed in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
