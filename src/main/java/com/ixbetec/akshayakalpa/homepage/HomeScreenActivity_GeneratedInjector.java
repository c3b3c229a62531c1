/*
 * Declares the call the activity component uses to inject HomeScreenActivity.
 */
package com.ixbetec.akshayakalpa.homepage;

public interface HomeScreenActivity_GeneratedInjector
{
    public void injectHomeScreenActivity(HomeScreenActivity activity);
}
