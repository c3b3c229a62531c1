/*
 * Binds a membership layout row when the details status is "Available". It shows or hides the
 * title and description depending on whether the layout has them, and uses Glide to load the
 * layout's own image into the membership image view, showing no_image while it loads.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.view.View
import com.bumptech.glide.Glide
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo

class MembershipLayoutCallback(
    val layout: LayoutsInfo,
    val holder: HomeFragment.HomeLayoutsHolder,
    val layoutsAdapter: HomeFragment.HomeLayoutsAdapter,


    ) : (LayoutDetails) -> Unit {
    override fun invoke(it: LayoutDetails) {
        // Any other status leaves the holder's views as a previous bind set them.
        if (it.status.equals("Available")) {
            if (layout.layoutTitle != null) {
                holder.title.visibility = View.VISIBLE
            } else holder.title.visibility = View.GONE
            if (layout.description != null) {
                holder.description.visibility = View.VISIBLE
            } else holder.description.visibility = View.GONE

            if (it.status.equals("Available")) {
                holder.membership_image.visibility = View.VISIBLE
                Glide.with(layoutsAdapter.context).load(layout.layoutImage).placeholder(
                    R.drawable.no_image
                )
                    .into(holder.membership_image)

            }



        }
    }
}
