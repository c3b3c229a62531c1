/*
 * Handles a chosen interval by saving its id through the session manager, storing it on the sheet
 * and showing its label in the text view.
 */
package com.ixbetec.akshayakalpa.subscription

import android.widget.TextView
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.IntervalDays
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ModifySubscriptionBottomSheetIntervalAdapter (
    private val addToCartViewModel:AddToCartViewModel,
    private val sheet:ModifySubscriptionBottomSheet,
    private val intervalText:TextView
): Lambda<Unit>(1), Function1<IntervalDays, Unit> {
    override fun invoke(interval: IntervalDays) {
        // A null id is saved here as the text "null", while the sheet receives 0 on the next line.
        addToCartViewModel.sessionManager.saveIntervalId(interval.id.toString())
        sheet.intervalId = interval.id ?: 0
        intervalText.text = interval.label
    }
}
