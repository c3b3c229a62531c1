/*
 * Click handler that captures a bottom sheet dialog, a subscription model, three text views and
 * the vacation adapter; each click forwards all six, plus the clicked view, to
 * VacationAdapter.Companion.saveUpdatedVacation. The fields are final, so every click on the same
 * listener reuses the same dialog, views and adapter.
 */
package com.ixbetec.akshayakalpa.vacation;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixbetec.akshayakalpa.subscription.SubscriptionsModel;

public final class VacationClickListener implements View.OnClickListener {
    // Captured local lambda context
    public final BottomSheetDialog dialog;
    public final SubscriptionsModel subscriptionsModel;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final VacationActivity.VacationAdapter adapter;

    public VacationClickListener(
            BottomSheetDialog dialog,
            SubscriptionsModel subscriptionsModel,
            TextView firstTextView,
            TextView secondTextView,
            TextView thirdTextView,
            VacationActivity.VacationAdapter adapter) {
        this.dialog = dialog;
        this.subscriptionsModel = subscriptionsModel;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the captured values, to match the companion method's
        // parameter order.
        VacationActivity.VacationAdapter.Companion.saveUpdatedVacation(
                dialog, subscriptionsModel, firstTextView, secondTextView, thirdTextView, adapter, view
        );
    }
}
