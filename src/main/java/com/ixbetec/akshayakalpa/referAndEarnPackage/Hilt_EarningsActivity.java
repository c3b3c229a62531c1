/*
 * Base activity that connects EarningsActivity to dependency injection. Both constructors register
 * a listener, so inject() runs as soon as androidx reports that a Context is available, which
 * happens early in onCreate. generatedComponent(), inject() and getGeneratedComponentManager() all
 * share one ActivityComponentManager, which is created lazily. onCreate then attaches a
 * SavedStateHandleHolder, and onDestroy clears it.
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

public abstract class Hilt_EarningsActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Generated Component holder class.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(), so a repeated context callback does not inject the fields a second time.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_EarningsActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_EarningsActivity(int contentLayoutId) {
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
   * Double-checked locking. Because the field is volatile, callers after the first can skip the
   * lock. The second null check inside the lock stops two threads that both saw null from creating
   * two managers.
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
      ((EarningsActivity_GeneratedInjector) generatedComponent()).injectEarningsActivity(UnsafeCasts.<EarningsActivity>unsafeCast(this));
    }
  }

  public GeneratedComponentManager getGeneratedComponentManager() {
    return componentManager();
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application itself supplies components. Otherwise the
    // field stays null, and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps AppCompatActivity's own factory through DefaultViewModelFactories and passes it in as
    // the delegate.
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
