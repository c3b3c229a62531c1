package com.ixbetec.akshayakalpa.homepage.dashboardfragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for HomeFragment. It injects fields when the fragment attaches, wraps its context and inflater in
 * the fragment component's context, and resolves view models through the Hilt factory.
 */
public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManagerHolder
{
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    /**
     * Guards the lazy creation of componentManager, so only one manager is ever created.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a second onAttach does not inject twice.
     */
    private boolean injected = false;

    Hilt_HomeFragment()
    {
        super();
    }

    Hilt_HomeFragment(int contentLayoutId)
    {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would keep the old component.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext()
    {
        if(componentContext == null)
        {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext()
    {
        // A detached fragment reports no context, as a plain Fragment does.
        if(super.getContext() == null && !disableGetContextFix)
            return null;
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager()
    {
        // The unlocked check skips synchronization once the manager is set.
        if(componentManager == null)
            synchronized(componentManagerLock)
            {
                if(componentManager == null)
                    componentManager = createComponentManager();
            }
        return componentManager;
    }

    /**
     * Overridable hook. componentManager() calls it at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    protected void inject()
    {
        if(!injected)
        {
            injected = true;
            ((HomeFragment_GeneratedInjector)generatedComponent()).injectHomeFragment((HomeFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps super's factory so Hilt view models resolve through the component; other view
        // models fall back to super's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
