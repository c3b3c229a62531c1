/*
 * Handles a loaded cancel-reason list after a confirmation step. It detaches the reason observers,
 * binds the list to a vertical ReasonsAdapter, then closes the confirmation dialog and opens the
 * reasons sheet.
 */
package com.ixbetec.akshayakalpa.subscription

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbetec.akshayakalpa.login.models.GenericListResponse

internal class SubscriptionCartProductsAdapterConfirmReasons(
    private val adapter: SubscriptionCartActivity.ProductsAdapter,
    private val reasonsList: RecyclerView?,
    private val otherMsgLayout: LinearLayout?,
    private val confirmDialog: BottomSheetDialog,
    private val bottomSheetDialog: BottomSheetDialog,
) : (List<GenericListResponse>) -> Unit {
    override fun invoke(list: List<GenericListResponse>) {
        // Removing every observer that this lifecycle owner has on the result keeps later
        // emissions from rebuilding the list or reopening the sheet.
        adapter.subscriptionViewModel.reasonsResult()?.removeObservers(adapter.context)
        reasonsList?.adapter =
            ReasonsAdapter(list, adapter.cancelListener, otherMsgLayout!!)
        reasonsList?.layoutManager =
            LinearLayoutManager(adapter.context, LinearLayoutManager.VERTICAL, false)
        // Dismissing before showing leaves only the reasons sheet visible.
        confirmDialog.dismiss()
        bottomSheetDialog.show()
    }
}
