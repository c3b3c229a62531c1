/*
 * Gives MonthlyBillActivity Hilt member injection. Its constructors register a context-available
 * listener so inject runs during super.onCreate, and the injected flag limits injection to once.
 * The ActivityComponentManager is created lazily behind double-checked locking, and its component
 * is cast to MonthlyBillActivity_GeneratedInjector. In onCreate the manager's
 * SavedStateHandleHolder gets the creation extras if invalid, and in onDestroy it is cleared.
 */
package com.ixbetec.akshayakalpa.profile.subActivities;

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

public abstract class Hilt_MonthlyBillActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unsynchronized first check in componentManager is sound.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void _initHiltInternal() {
    // The listener fires inside ComponentActivity's onCreate, before code placed after
    // super.onCreate in the subclass.
    this.addOnContextAvailableListener(
         new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  Hilt_MonthlyBillActivity() {
    super();
    // Every constructor registers the listener, so injection does not depend on which one is used.
    _initHiltInternal();
  }

  Hilt_MonthlyBillActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so members are already injected.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Requires the application to be a GeneratedComponentManager. The holder is assigned inside
    // the condition, and extras are set only when it is invalid.
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if initSavedStateHandleHolder skipped the application check, so there is nothing to
    // clear.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  /**
   * Provides the ComponentManager which is used to create the Hilt component.
   */
  public final ActivityComponentManager componentManager() {
    // The inner re-check under the lock ensures a single manager per activity.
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
    // Returns componentManager's instance, typed as GeneratedComponentManager.
    return componentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Builds this activity's view model factory from the superclass factory via Hilt's helper.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hilt injection for {@link MonthlyBillActivity}.
   */
  protected void inject() {
    // The flag is set before injecting, so later calls are no-ops.
    if (!injected) {
      injected = true;
      ((MonthlyBillActivity_GeneratedInjector) this.generatedComponent())
         .injectMonthlyBillActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * True after the first inject and never cleared.
   */
  private boolean injected = false;
}
