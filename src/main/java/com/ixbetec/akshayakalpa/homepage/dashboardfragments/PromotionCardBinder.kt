/*
 * Shows a promotion-card image for a home layout and routes taps to the adapter's navigation
 * listener. Only when the status is "Available" and the details carry data does it parse that data
 * as a Navigation. After a non-null parse it makes the image visible, loads the layout image with
 * Glide and attaches the click handler.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.homepage.modles.Navigation

class PromotionCardBinder(

    private val layout : LayoutsInfo ,
    private val holder : HomeFragment.HomeLayoutsHolder ,
    private val adapter : HomeFragment.HomeLayoutsAdapter

    ) : (LayoutDetails) -> Unit {



    override fun invoke(layoutDtls : LayoutDetails)
    {
        if (layoutDtls.status.equals("Available"))
        {
            if (layout.layoutTitle!=null)
            {
                holder.title.visibility = View.VISIBLE
            }
            else
            {
                holder.title.visibility = View.GONE
            }
            if (layout.description!=null)
            {
                holder.description.visibility = View.VISIBLE
            }
            else
            {
                holder.description.visibility = View.GONE
            }
            if (layoutDtls.status.equals("Available"))
            {
                if (layoutDtls.data != null)
                {
                    // data may already be a JSON string or an object Gson can serialise; either
                    // way it ends up as a string, so one fromJson call can read it as a
                    // Navigation.
                    val dataToParse =
                        if (layoutDtls.data is String) layoutDtls.data as String
                        else Gson().toJson(layoutDtls.data)
                    val  navigation=
                        Gson().fromJson(dataToParse ,
                            Navigation::class.java)
                    // A null parse result leaves the image's visibility and click handler
                    // unchanged.
                    if (navigation != null) {

                        holder.refer_and_earn_image.visibility=View.VISIBLE
                        Glide.with(adapter.context)
                            .load(layout.layoutImage)
                            .placeholder(R.drawable.no_image)
                            .into(holder.refer_and_earn_image)

                        holder.refer_and_earn_image.setOnClickListener {
                            // Taps only navigate when the layout code is exactly "PROMOTION_CARD",
                            // and the second argument passed is always 0.
                            if (layout.layoutCode.equals("PROMOTION_CARD")) {
                                adapter.navigationListner.navigationListner(navigation, 0)
                            }

                        }
                    }
                }
            }
        }
    }
}
