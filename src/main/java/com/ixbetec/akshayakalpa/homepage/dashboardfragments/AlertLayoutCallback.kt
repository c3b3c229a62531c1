/*
 * Fills one home-screen layout row with alerts once its details arrive. When the status is
 * "Available", it shows or hides the title and description depending on whether the layout has
 * them. It then decodes the details data into AlertModel items and shows them in a horizontal list
 * through HomeFragment.AlertAdapter.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.homepage.modles.AlertModel
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo

class AlertLayoutCallback(
    val layout: LayoutsInfo,
    val holder: HomeFragment.HomeLayoutsHolder,
    val layoutsAdapter: HomeFragment.HomeLayoutsAdapter,

    ) : (LayoutDetails) -> Unit {
    override fun invoke(it: LayoutDetails) {
        if (it.status.equals("Available")) {
            if (layout.layoutTitle != null) {
                holder.title.visibility = View.VISIBLE
            } else holder.title.visibility = View.GONE
            if (layout.description != null) {
                holder.description.visibility = View.VISIBLE
            } else holder.description.visibility = View.GONE
            holder.best_seller_rclr.visibility = View.VISIBLE

            if (it.data != null) {

                // Data may arrive as a raw JSON string or as an already parsed object; the object
                // is turned back into JSON so both cases decode the same way.
                val json = if (it.data is String) {
                    it.data as String
                } else {
                    Gson().toJson(it.data)
                }

                val alertsArray =
                    Gson().fromJson(json, Array<AlertModel>::class.java)
                // When Gson returns null, as it does for empty input, the adapter gets an empty
                // list.
                val list: List<AlertModel> = alertsArray?.toList() ?: listOf()
                holder.best_seller_rclr.adapter = HomeFragment.AlertAdapter(
                    list,
                    layoutsAdapter.homeViewModel,
                    layoutsAdapter.context,
                    layoutsAdapter.lifecycleOwner
                )
                holder.best_seller_rclr.layoutManager =
                    LinearLayoutManager(layoutsAdapter.context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }
}
