/*
 * Binds the categories row as a three-column grid of at most nine categories parsed from the
 * layout payload. It only acts when the status is "Available" and data is present. Its see-all
 * link is debounced against the shared mLastClickTime/releaseTime pair and logs an analytics event
 * before opening the full categories screen. Any other status leaves every view as it was.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.categories.ViewAllCAtegoriesActivity
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage

class CategoriesLayoutBinder(
    private val layout: LayoutsInfo,
    private val holder: HomeFragment.HomeLayoutsHolder,
    private val adapter: HomeFragment.HomeLayoutsAdapter
) : (LayoutDetails) -> Unit {
    override fun invoke(layoutDetails: LayoutDetails) {
        if (layoutDetails.status == "Available") {
            if (null != layout.layoutTitle) holder.title.visibility = View.VISIBLE
            else holder.title.visibility = View.GONE
            if (null != layout.description) holder.description.visibility = View.VISIBLE
            else holder.description.visibility = View.GONE
            if (null != layoutDetails.data) {
                val json = if (layoutDetails.data is String) {
                    layoutDetails.data as String
                } else {
                    Gson().toJson(layoutDetails.data)
                }
                val categoriesModel = Gson()
                    .fromJson(json, Array<CategoriesModel>::class.java)
                    ?.toList()
                    .orEmpty()
                // This count-based choice is replaced a few lines below by the isSeeAllEnabled
                // check, so the final visibility depends only on that flag.
                if (categoriesModel.size > 9) holder.view_all_categories_layout.visibility = View.VISIBLE
                else holder.view_all_categories_layout.visibility = View.GONE
                holder.item_recycler.visibility = View.VISIBLE
                // Three columns with at most nine items give at most three rows.
                holder.item_recycler.layoutManager = GridLayoutManager(this.adapter.context, 3, GridLayoutManager.VERTICAL, false)
                // Only the first nine are shown: twelve categories show nine, five show all five.
                val adapterToShow = HomeFragment.CategoriesAdapter(categoriesModel.take(9), this.adapter.context)
                holder.item_recycler.adapter = adapterToShow
                holder.view_all_categories.text = "View All Categories"
                // A null flag counts as disabled.
                if (layout.isSeeAllEnabled ?: false) holder.view_all_categories_layout.visibility = View.VISIBLE
                else holder.view_all_categories_layout.visibility = View.GONE
                holder.view_all_categories_layout.setOnClickListener {
                    // elapsedRealtime is in milliseconds. Any tap within releaseTime of the last
                    // accepted tap is dropped, including a tap recorded by another screen that
                    // uses the same shared timestamp.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                    // The timestamp moves only on accepted taps, so repeated rapid taps do not
                    // keep extending the block.
                    mLastClickTime = SystemClock.elapsedRealtime()
                    val dataSet = HashMap<String, String>()
                    dataSet["Screen_Name"] = "Home_Fragment"
                    // The event is sent before the activity starts and carries the screen name
                    // under "Screen_Name".
                    saveMoengage(this.adapter.context, dataSet, "All_Categories_View")
                    val intent = Intent(this.adapter.context, ViewAllCAtegoriesActivity::class.java)
                    this.adapter.context.startActivity(intent)
                }
            }
        }
    }
}
