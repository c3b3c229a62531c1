/*
 * Shows the cancel-reason sheet once the reasons arrive. It stops observing further results, binds
 * the list to a vertical ReasonsAdapter and opens the dialog; unlike the confirmation path, it has
 * no other dialog to close.
 */
package com.ixbetec.akshayakalpa.subscription

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbetec.akshayakalpa.login.models.GenericListResponse

internal class SubscriptionCartProductsAdapterReasonsLoaded(
    private val adapter: SubscriptionCartActivity.ProductsAdapter,
    private val reasonsList: RecyclerView?,
    private val otherMsgLayout: LinearLayout?,
    private val bottomSheetDialog: BottomSheetDialog,
) : (List<GenericListResponse>) -> Unit {
    override fun invoke(list: List<GenericListResponse>) {
        // Detaching first makes this a one-shot handler, so each later request for reasons needs a
        // new observer.
        adapter.subscriptionViewModel.reasonsResult()?.removeObservers(adapter.context)
        reasonsList?.adapter =
            ReasonsAdapter(list, adapter.cancelListener, otherMsgLayout!!)
        reasonsList?.layoutManager =
            LinearLayoutManager(adapter.context, LinearLayoutManager.VERTICAL, false)
        bottomSheetDialog.show()
    }
}
