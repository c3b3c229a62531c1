/*
 * Base activity that sets up Hilt injection for PostCommentsActivity. Both constructors register a
 * listener that calls inject() once a Context exists. inject() casts the lazily built component to
 * PostCommentsActivity_GeneratedInjector and injects this activity. After super.onCreate, a
 * saved-state holder is taken from the component manager when the application is a component
 * manager, and onDestroy releases it.
 */
package com.ixbetec.akshayakalpa.postComments;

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

public abstract class Hilt_PostCommentsActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set inside inject() before injecting, so a repeated context callback never injects twice.
   */
  private boolean injected = false;

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two threads racing past the outer null test build a single
        // manager; the volatile field makes the finished object visible to both.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  Hilt_PostCommentsActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_PostCommentsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public GeneratedComponentManager generatedComponentManager() {
      return this.componentManager();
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
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // A holder with no extras is given the activity's default creation extras, so ViewModels can
      // later obtain SavedStateHandles.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Relies on the component implementing this interface. unsafeCast then assumes this object
      // really is a PostCommentsActivity.
      PostCommentsActivity_GeneratedInjector injector = ((PostCommentsActivity_GeneratedInjector) generatedComponent());
      PostCommentsActivity postCommentsActivity = UnsafeCasts.unsafeCast(this);

      injector.injectPostCommentsActivity(postCommentsActivity);
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
