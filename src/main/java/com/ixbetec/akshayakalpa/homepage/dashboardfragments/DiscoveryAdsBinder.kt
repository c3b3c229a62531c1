/*
 * Binds a discovery-ad card on the home screen and wires its click. When the details' status is
 * exactly "Available", the title and description visibility follow the layout info, and the card
 * is shown with the layout image loaded through Glide and the title as its text. A click logs an
 * event through saveMoengage and then opens AKAutoPlayVideosActivity with the layout id.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.autoPlayVideo.AKAutoPlayVideosActivity
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.utils.saveMoengage

class DiscoveryAdsBinder(

    private val layout : LayoutsInfo ,
    private val holder : HomeFragment.HomeLayoutsHolder ,
    private val adapter : HomeFragment.HomeLayoutsAdapter

    ) : (LayoutDetails) -> Unit {



    override fun invoke(layoutDtls : LayoutDetails)
    {
        // The check is case-sensitive; a null or different status leaves every view as it was.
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

                holder.discovery_ads_card.visibility = View.VISIBLE

                Glide.with(adapter.context)
                    .load(layout.layoutImage)
                    .placeholder(R.drawable.no_image)
                    .into(holder.discovery_ads_img)

                holder.discovery_ads_txt.text = layout.layoutTitle
            }
        }
        // The click listener is attached whatever the status, after the status block has run.
        holder.discovery_ads_card.setOnClickListener {
            val eData = HashMap<String, String>()
            eData["Screen_Name"] = "Home_Screen"
            eData["Discovery_Ads_Clicked"] = layout.layoutId.toString()
            eData["Discovery_Ads_Title"] = layout.layoutTitle ?: ""
            // The whole layout info is serialised to JSON and sent with the event alongside its id
            // and title, the title falling back to "" when null.
            val json = Gson().toJson(layout)
            eData["Discovery_Ad_JSON"] = json
            saveMoengage(
                adapter.context,
                eData,
                "Discovery_Ads_Clicked"
            )
            // The event is recorded before the activity starts, and the layout id travels under
            // the extra key "id".
            adapter.context
                .startActivity(
                    Intent(
                        adapter.context,
                        AKAutoPlayVideosActivity::class.java
                    ).putExtra("id", layout.layoutId)
                )
        }
    }
}
