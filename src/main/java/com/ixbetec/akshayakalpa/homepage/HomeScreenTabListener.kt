/*
 * Keeps tab styling in step with selection on a TabLayout tied to the pager. The base listener
 * switches pages. The selected tab gets the selected text colour and its icon from tabIcons, and
 * the tab left behind gets the unselected colour and its icon from tabUnSelectedIcons. Both lists
 * are read through their refs when each event fires, and each must hold an entry for every tab
 * position.
 */
package com.ixbetec.akshayakalpa.homepage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.utils.NonSwipeableViewPager
import kotlin.jvm.internal.Ref

class HomeScreenTabListener constructor(
    private val activity: HomeScreenActivity,
    private val tabIcons: Ref.ObjectRef<ArrayList<String>>,
    private val tabUnSelectedIcons: Ref.ObjectRef<ArrayList<String>>,
    viewPager: NonSwipeableViewPager
) :
    TabLayout.ViewPagerOnTabSelectedListener(viewPager) {

    override fun onTabReselected(tab: TabLayout.Tab) {
        super.onTabReselected(tab)

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        super.onTabSelected(tab)

        // Called on every selection, before the tab is styled.
        activity.getOrderUpdates()

        val tabSelect: View? = tab.customView

        tabSelect?.let {
            val tabText = it.findViewById<TextView>(R.id.textView)
            val tabImage = it.findViewById<ImageView>(R.id.imageView)
            tabText.setTextColor(activity.resources.getColor(R.color.tab_selected_txt_color))

            // Positions 0 and 2 also refresh the wallet amount, and a null walAmount throws here.
            if (tab.position == 2 || tab.position == 0) activity.walletAmountChange(activity.walAmount!!)

            Glide.with(activity).load(tabIcons.element[tab.position]).into(tabImage)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        super.onTabUnselected(tab)

        // A tab with no custom view throws here, whereas selection skips such a tab.
        val tabSelect: View = tab.customView!!
        val tabText = tabSelect.findViewById<TextView>(R.id.textView)
        val tabImage = tabSelect.findViewById<ImageView>(R.id.imageView)

        tabText.setTextColor(activity.resources.getColor(R.color.tab_un_selected_txt_color))
        Glide.with(activity).load(tabUnSelectedIcons.element[tab.position]).into(tabImage)


    }
}
