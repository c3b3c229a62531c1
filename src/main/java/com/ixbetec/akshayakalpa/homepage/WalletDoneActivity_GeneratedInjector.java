/*
 * Declares the call the activity component uses to inject WalletDoneActivity.
 */
package com.ixbetec.akshayakalpa.homepage;

public interface WalletDoneActivity_GeneratedInjector
{
    public void injectWalletDoneActivity(WalletDoneActivity activity);
}
