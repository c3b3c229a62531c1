/*
 * Formats a week's quantity as display text; for example, noOfQty 2 gives "2".
 */
package com.ixbetec.akshayakalpa.subscription

import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel

internal object SubscriptionBottomSheetQuantity : (WeekModel) -> CharSequence {
    override fun invoke(week: WeekModel): CharSequence = week.noOfQty.toString()
}
