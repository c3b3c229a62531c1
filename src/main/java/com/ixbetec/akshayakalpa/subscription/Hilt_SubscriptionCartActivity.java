/*
 * Base activity that sets up Hilt injection for SubscriptionCartActivity. Both constructors
 * register a context-available listener whose inject() call pulls the component from a lazily
 * created ActivityComponentManager and injects the subclass once. generatedComponent() and the
 * SavedStateHandleHolder come from that same manager. The holder is given default creation extras
 * in onCreate and cleared in onDestroy. The default ViewModel factory is wrapped by Hilt's
 * activity factory around the superclass one.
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

public abstract class Hilt_SubscriptionCartActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile makes the instance published under componentManagerLock visible to threads that read
   * it without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot guard so the subclass is injected only once per activity instance.
   */
  private boolean injected = false;

  Hilt_SubscriptionCartActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_SubscriptionCartActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // This runs from ComponentActivity.onCreate before its body continues, so injected members are
    // ready right after the subclass calls super.onCreate.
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
    // Double-checked locking builds the manager at most once. After creation, calls return it
    // without taking the lock.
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
      // The flag flips before the injector call, so a failure during injection is not retried.
      injected = true;
      ((SubscriptionCartActivity_GeneratedInjector) generatedComponent()).injectSubscriptionCartActivity(UnsafeCasts.<SubscriptionCartActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is assigned only when the application implements GeneratedComponentManager and is
    // left null otherwise.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Default extras are supplied only when the holder reports itself invalid, so it keeps any
      // extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the application check failed, so clearing is skipped then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
