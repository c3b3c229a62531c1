/*
 * Syncs the empty-pack collection row with an EmptyPackCollectionStatus. The row shows only when
 * cover is available. The switch reflects whether an enabled collection request exists. Tapping
 * the switch shows the progress bar and asks homeViewModel to save the switch's new state.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.view.View
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.login.models.EmptyPackCollectionRequest
import com.ixbetec.akshayakalpa.login.models.EmptyPackCollectionStatus

internal class EmptyPackCollectionStatusHandler(
    private val holder: HomeFragment.HomeLayoutsHolder,
    private val layout: LayoutsInfo,
    private val adapter: HomeFragment.HomeLayoutsAdapter
) : (EmptyPackCollectionStatus?) -> Unit {

    override fun invoke(it: EmptyPackCollectionStatus?) {
        // A null status counts as unavailable and hides the row.
        if (it?.coverAvailability == true) {
            holder.empty_pack_collection_txt.text = layout.layoutTitle
            holder.empty_pack_collection_layout.visibility = View.VISIBLE
        } else {
            holder.empty_pack_collection_layout.visibility = View.GONE
        }
        if (it?.collection_request != null) {
            // A disabled collection request (0) leaves the switch off
            if (it.collection_request?.isEnabled == 0) {
                holder.empty_pack_collection_switch_compact.isChecked = false
            } else {
                holder.empty_pack_collection_switch_compact.isChecked = true
            }
        } else {
            holder.empty_pack_collection_switch_compact.isChecked = false
        }
        holder.empty_pack_collection_switch_compact.setOnClickListener {
            adapter.progressbarListner.showProgressbar()
            // CompoundButton toggles its checked state before calling the click listener, so
            // toBeCollected carries the state the user just chose.
            adapter.homeViewModel.saveEmptyPackCollectionInfo(
                EmptyPackCollectionRequest().apply {
                    toBeCollected =
                        holder.empty_pack_collection_switch_compact.isChecked
                }
            )
        }
    }
}
