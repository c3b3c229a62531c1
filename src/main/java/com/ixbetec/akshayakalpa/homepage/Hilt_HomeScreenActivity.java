/*
 * Superclass that gives HomeScreenActivity Hilt field injection and Hilt-aware ViewModels. A
 * listener registered in each constructor calls inject() once the context is available. inject()
 * asks the lazily created ActivityComponentManager for its component and injects this activity
 * into it. onCreate attaches the SavedStateHandleHolder, and onDestroy releases it.
 */
package com.ixbetec.akshayakalpa.homepage;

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

public abstract class Hilt_HomeScreenActivity extends AppCompatActivity implements GeneratedComponentManager
{
    /**
     * Volatile so the double-checked read in componentManager() sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Private lock object, so outside code that locks on the activity cannot block manager
     * creation.
     */
    private final Object componentManagerLock;

    /**
     * Set before the injection call, so a second context callback does nothing.
     */
    private boolean injected;

    /**
     * Assigned in onCreate only when the application is a GeneratedComponentManager; otherwise it
     * stays null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_HomeScreenActivity()
    {
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    Hilt_HomeScreenActivity(int i)
    {
        super(i);
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    /**
     * Both constructors call this, so the listener is always registered before the context becomes
     * available.
     */
    private void _initHiltInternal()
    {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context)
            {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager()
    {
        // The outer check skips the lock once a manager exists, and the inner check stops a second
        // manager from being created when two threads race.
        if(componentManager == null)
            synchronized(componentManagerLock)
            {
                if(componentManager == null)
                    componentManager = createComponentManager();
            }
        return componentManager;
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's factory handles the ViewModels it can inject and uses the superclass default for
        // any others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder()
    {
        if(getApplication() instanceof GeneratedComponentManager)
        {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An existing holder keeps its extras; only a holder reporting itself invalid gets
            // this activity's default creation extras.
            if(savedStateHandleHolder.isInvalid())
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    protected void inject()
    {
        if(!injected)
        {
            injected = true;
            ((HomeScreenActivity_GeneratedInjector)generatedComponent()).injectHomeScreenActivity((HomeScreenActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The null check covers the case where onCreate found a plain application and never set
        // the holder.
        if(savedStateHandleHolder != null)
            savedStateHandleHolder.clear();
    }

    /**
     * Overridable hook; componentManager() calls it at most once per activity.
     */
    protected ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

}
