/*
 * Makes ProductModifyActivity a Hilt injection target. The constructors add a listener so inject()
 * runs as soon as a context is available. inject() casts the component from the lazily built
 * ActivityComponentManager to ProductModifyActivity_GeneratedInjector and injects the activity.
 * onCreate passes creation extras to the SavedStateHandleHolder, onDestroy clears it again, and
 * getDefaultViewModelProviderFactory routes view models through Hilt's activity factory.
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

public abstract class Hilt_ProductModifyActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Created once, lazily, under componentManagerLock. volatile ensures a thread reading it without
   * the lock sees the finished object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(
         new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // The listener was added before onCreate, so this call happens inside super.onCreate,
            // ahead of the subclass's own setup code.
            inject();
          }
        });
  }

  Hilt_ProductModifyActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_ProductModifyActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is assigned only when the application is a GeneratedComponentManager. Extras are
    // supplied only while the holder reports isInvalid().
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is skipped when initSavedStateHandleHolder never stored a holder, such as with a
    // non-Hilt application.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  /**
   * Provides the ComponentManager which is used to create the Hilt component.
   */
  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        // Re-checking inside the lock keeps a second thread from replacing a manager the first
        // thread just built.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hilt injection for {@link ProductModifyActivity}.
   */
  protected void inject() {
    // Setting the flag before injecting makes a repeated callback skip the injector.
    if (!injected) {
      injected = true;
      ((ProductModifyActivity_GeneratedInjector) this.generatedComponent())
         .injectProductModifyActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;
}
