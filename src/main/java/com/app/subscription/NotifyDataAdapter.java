package com.app.subscription;

/** Receives the changes made in a subscription row; position is the row's index. */
public interface NotifyDataAdapter {
    void callActiveSubscription(int position);

    void callMinusProduct(int position);

    void callPlusProduct(int position);

    void updateValues(String action);
}
