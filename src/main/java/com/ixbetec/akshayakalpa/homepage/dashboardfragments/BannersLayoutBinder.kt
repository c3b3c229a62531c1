/*
 * Binds a banner row of the home list as a function of the loaded layout details. It acts only
 * when the status is "Available" and data is present. The payload is turned into JSON text and
 * parsed into banner models. The row is shown only if at least one banner results. The pager gets
 * a new page adapter on every bind, but its auto-scroller is created once per pager and then only
 * re-enabled.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.view.View
import com.google.gson.Gson
import com.kenilt.loopingviewpager.scroller.AutoScroller
import com.ixbetec.akshayakalpa.homepage.modles.BannersModel
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo

class BannersLayoutBinder(
    private val layout: LayoutsInfo,
    private val holder: HomeFragment.HomeLayoutsHolder,
    private val adapter: HomeFragment.HomeLayoutsAdapter
) : (LayoutDetails) -> Unit {
    override fun invoke(layoutDetails: LayoutDetails) {
        if (layoutDetails.status == "Available") {
            if (null != layoutDetails.data) {
                // Data can arrive as raw JSON text or as an already-parsed object; re-serialising
                // the object with Gson lets both go through the same array parse below.
                val json = if (layoutDetails.data is String) {
                    layoutDetails.data as String
                } else {
                    Gson().toJson(layoutDetails.data)
                }
                // A null result from Gson becomes an empty list, so the checks below see zero
                // banners instead of failing.
                val bannersModel = Gson()
                    .fromJson(json, Array<BannersModel>::class.java)
                    ?.toList()
                    .orEmpty()

                // With zero banners nothing is changed, so the views keep whatever visibility they
                // had from an earlier bind of this holder.
                if (bannersModel.isNotEmpty()) {
                    // Visibility depends only on whether the field is null; a non-null but blank
                    // title still shows the view.
                    if (null != layout.layoutTitle) holder.title.visibility = View.VISIBLE
                    else holder.title.visibility = View.GONE
                    if (null != layout.description) holder.description.visibility = View.VISIBLE
                    else holder.description.visibility = View.GONE
                    holder.scroll_banner_layout.visibility = View.VISIBLE
                    val pagerAdapter = HomeFragment.AutoScrollPagerAdapter(this.adapter.context, bannersModel, this.adapter.navigationListner)
                    holder.scroll_viewPager.adapter = pagerAdapter
                    holder.indicator.setViewPager(holder.scroll_viewPager)
                    // Pages advance every 5000 ms, tied to the adapter's lifecycle. The pager's
                    // scroller is kept in its tag and reused on later binds.
                    ((holder.scroll_viewPager.tag as? AutoScroller)
                        ?: AutoScroller(holder.scroll_viewPager, this.adapter.lifecycle, 5000)
                            .also { holder.scroll_viewPager.tag = it })
                        .also { it.setEnable(true) }
                }
            }
        }
    }
}
