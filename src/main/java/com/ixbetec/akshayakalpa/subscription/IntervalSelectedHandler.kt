/*
 * Applies a picked IntervalDays in three steps: it saves the id through the session manager,
 * copies the id onto the bottom sheet and shows the label in the given text view.
 */
package com.ixbetec.akshayakalpa.subscription

import android.widget.TextView
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.IntervalDays

internal class IntervalSelectedHandler(
    private val addToCartViewModel: AddToCartViewModel,
    private val sheet: SubscriptionBottomSheet, private val intervalText: TextView
) :
    (IntervalDays) -> Unit {
    override fun invoke(interval: IntervalDays) {
        addToCartViewModel.sessionManager.saveIntervalId(interval.id.toString())
        // A null id leaves the sheet's intervalId at 0.
        sheet.intervalId = interval.id ?: 0
        intervalText.text = interval.label
    }
}
