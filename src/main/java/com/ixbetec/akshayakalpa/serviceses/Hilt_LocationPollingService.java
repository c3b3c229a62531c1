/*
 * Base service that connects LocationPollingService to Hilt injection. onCreate calls inject()
 * before super.onCreate. inject() creates the service component manager on first use, casts its
 * component to LocationPollingService_GeneratedInjector and fills the service's fields exactly
 * once.
 */
package com.ixbetec.akshayakalpa.serviceses;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationPollingService extends Service implements GeneratedComponentManager {
  /**
   * Created lazily in componentManager() using double-checked locking on componentManagerLock. It
   * is volatile so the published reference is seen across threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_LocationPollingService() {
    super();
  }

  /**
   * This will be called in {@link #componentManager()}.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before the injector call, so a repeated onCreate or a failing call never
    // injects twice.
    if (!injected) {
      injected = true;
      ((LocationPollingService_GeneratedInjector) generatedComponent()).injectLocationPollingService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the fields are set before control returns to the
    // subclass's onCreate.
    inject();
    super.onCreate();
  }
}
