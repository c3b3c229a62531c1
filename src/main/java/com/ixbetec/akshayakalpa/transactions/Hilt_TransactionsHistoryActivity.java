/*
 * Base activity that connects TransactionsHistoryActivity to the Dagger Hilt dependency graph.
 * Both constructors register a context-available listener, so inject() runs once the activity gets
 * its context. inject() then casts the component from the lazily built componentManager() to
 * TransactionsHistoryActivity_GeneratedInjector to fill the activity's fields. onCreate gets the
 * SavedStateHandleHolder from that same manager, and onDestroy clears it. The default ViewModel
 * factory is wrapped so that Hilt can supply view models.
 */
package com.ixbetec.akshayakalpa.transactions;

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

public abstract class Hilt_TransactionsHistoryActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  /**
   * Volatile because componentManager() reads it without the lock, so other threads must see a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Left null when the Application is not a GeneratedComponentManager; onDestroy checks for that
   * before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so a second context-available callback does not inject again.
   */
  private boolean injected = false;

  Hilt_TransactionsHistoryActivity() {
    _initHiltInternal();
  }

  /**
   * Double-checked locking: after the first creation no lock is taken, and the inner check stops
   * two racing threads from each creating a manager.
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

  Hilt_TransactionsHistoryActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public GeneratedComponentManager getGeneratedComponentManager() {
    return componentManager();
  }

  /**
   * Called from both constructors, so injection is registered whichever constructor the subclass
   * uses.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Only applies when the Application owns a Hilt component; an invalid holder gets this
   * activity's default creation extras so saved-state handles can be created.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Reached at most once per instance, under the lock in componentManager(); subclasses may
   * override it.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Hilt-bound view models are built from the component, and other ViewModel classes use the
   * superclass factory passed in.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast requires the component to implement TransactionsHistoryActivity_GeneratedInjector and
   * this instance to be a TransactionsHistoryActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TransactionsHistoryActivity_GeneratedInjector) generatedComponent()).injectTransactionsHistoryActivity(UnsafeCasts.<TransactionsHistoryActivity>unsafeCast(this));
    }
  }
}
