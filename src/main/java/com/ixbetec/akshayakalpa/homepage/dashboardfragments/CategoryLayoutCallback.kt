/*
 * Binds a category layout row. When the details are "Available" and carry a non-empty list, it
 * decodes that list into CategoriesModel items and shows one ViewPager2 page per category, with a
 * TabLayout of custom image-and-name tabs; otherwise it hides the list, pager and tabs. The
 * selected tab for each layout is kept in homeFragment.tabPositions under the layout id. That
 * value is read when tabs are built and when the pager is restored, and written by a page-change
 * callback. The callback is stored as a view tag so the next bind of the same holder can
 * unregister it before a new one is registered.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.utils.getMontDBTypeface
import com.ixbetec.akshayakalpa.utils.getRegularTypeface

class CategoryLayoutCallback(
    val layout: LayoutsInfo,
    val holder: HomeFragment.HomeLayoutsHolder,
    val layoutsAdapter: HomeFragment.HomeLayoutsAdapter
) : (LayoutDetails) -> Unit {
    override fun invoke(layoutDetails: LayoutDetails) {
        // A safe cast: any data that is not a List, including a JSON string, yields null and sends
        // the bind to the hiding branch at the end.
        val productList = layoutDetails.data as? List<*>
        if (layoutDetails.status.equals("Available") && !productList.isNullOrEmpty()) {

            if (layout.layoutTitle != null) {
                holder.title.visibility = View.VISIBLE
            } else holder.title.visibility = View.GONE
            if (layout.description != null) {
                holder.description.visibility = View.VISIBLE
            } else holder.description.visibility = View.GONE
            if (layoutDetails.data != null) {
                // Both cases end as JSON text so one Gson call decodes them; a list of maps is
                // serialized back and then read as CategoriesModel objects.
                val json = if (layoutDetails.data is String) {
                    layoutDetails.data as String
                } else {
                    Gson().toJson(layoutDetails.data)
                }
                val categoriesArray =
                    Gson().fromJson(json, Array<CategoriesModel>::class.java)

                val categoriesList: List<CategoriesModel> = categoriesArray?.toList() ?: listOf()
                holder.item_recycler.visibility = View.GONE
                holder.category_border_view.visibility = View.GONE
                val layoutManager = LinearLayoutManager(layoutsAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                holder.item_recycler.layoutManager = layoutManager
                // Layouts with a null id share key 0 in tabPositions, so they also share one saved
                // tab.
                val layoutKey = layout.layoutId ?: 0
                (holder.viewPager.getTag(R.id.selectedIndicator) as? ViewPager2.OnPageChangeCallback)?.let {
                    // The callback from an earlier bind still holds that bind's layoutKey; if it
                    // stayed registered on a reused holder, it would keep writing page positions
                    // under the wrong key.
                    holder.viewPager.unregisterOnPageChangeCallback(it)
                }

                holder.viewPager.adapter = HomeFragment.CategoryPagerAdapter(
                    layoutsAdapter.homeFragment,
                    categoriesList,
                    layout.isSeeAllEnabled ?: false,
                    layoutsAdapter.context,
                    holder,
                    layoutsAdapter.productsViewModel,
                    layoutsAdapter.productDetailsViewModel,
                    layoutsAdapter.lifecycleOwner,
                    layoutsAdapter.fragmentManager,
                    layoutsAdapter.addToCartViewModel,
                    layoutsAdapter.homeViewModel,
                    layoutsAdapter.subscriptionViewModel
                )
                // Swiping is turned off, so pages change only through tab taps handled by the
                // mediator or through setCurrentItem.
                holder.viewPager.isUserInputEnabled = false
                TabLayoutMediator(holder.tabLayout, holder.viewPager) { tab, position ->
                    val tabView = LayoutInflater.from(layoutsAdapter.context).inflate(
                        R.layout.custom_tab_category,
                        null
                    )
                    val categoryImage = tabView.findViewById<ImageView>(R.id.categoryImage)
                    val categoryName = tabView.findViewById<TextView>(R.id.categoryName)
                    val selectedIndicator = tabView.findViewById<View>(R.id.selectedIndicator)

                    categoryName.text = categoriesList[position].categoryName
                    Glide.with(layoutsAdapter.context).load(categoriesList[position].categoryImage).placeholder(
                        R.drawable.no_image
                    )
                        .error(
                            R.drawable.no_image
                        ).into(categoryImage)
                    // The saved position defaults to 0; for example, with tabPositions[5] = 2 for
                    // layout 5, only tab 2 gets the indicator, the bold typeface and the add_clr
                    // colour.
                    val isSelected = position == (layoutsAdapter.homeFragment.tabPositions[layoutKey] ?: 0)
                    selectedIndicator.visibility = if (isSelected) View.VISIBLE else View.GONE
                    categoryName.typeface =
                        if (isSelected) getMontDBTypeface(layoutsAdapter.context) else getRegularTypeface(layoutsAdapter.context)
                    categoryName.setTextColor( layoutsAdapter.context.resources.getColor( if (isSelected) R.color.add_clr else R.color.black))
                    tab.setCustomView(tabView)
                }.attach()
                holder.viewPager.visibility = View.VISIBLE
                holder.tabLayout.visibility = View.VISIBLE
                // A saved index out of range is ignored: with 3 categories, a saved 4 leaves the
                // pager on its current item. The callback is registered only after this step, so
                // restoring neither writes back nor restyles tabs, which were already styled from
                // the same saved value.
                layoutsAdapter.homeFragment.tabPositions[layoutKey]?.let { tabPosition ->
                    if (tabPosition < categoriesList.size) {
                        holder.viewPager.setCurrentItem(tabPosition, false)
                    }
                }

                val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Storing the position here means a later rebind of this layout rebuilds
                        // its tabs and pager at the same page; then every tab is restyled so only
                        // the one at position is marked.
                        layoutsAdapter.homeFragment.tabPositions[layoutKey] = position
                        for (i in 0 until holder.tabLayout.tabCount) {
                            val tab = holder.tabLayout.getTabAt(i)
                            val tabView = tab?.customView
                            val selectedIndicator = tabView?.findViewById<View>(R.id.selectedIndicator)
                            val categoryName = tabView?.findViewById<TextView>(R.id.categoryName)
                            val isSelected = i == position
                            selectedIndicator?.visibility = if (isSelected) View.VISIBLE else View.GONE
                            categoryName?.typeface =
                                if (isSelected) getMontDBTypeface(layoutsAdapter.context) else getRegularTypeface(layoutsAdapter.context)
                            categoryName?.setTextColor( layoutsAdapter.context.resources.getColor( if (isSelected) R.color.add_clr else R.color.black))
                        }
                    }
                }
                holder.viewPager.registerOnPageChangeCallback(pageChangeCallback)
                // The selectedIndicator id serves here only as the tag key; the stored callback is
                // what the next bind unregisters.
                holder.viewPager.setTag(R.id.selectedIndicator, pageChangeCallback)
            }
        } else {
            // In this branch the title and description keep whatever visibility they had.
            holder.item_recycler.visibility = View.GONE
            holder.viewPager.visibility = View.GONE
            holder.tabLayout.visibility = View.GONE
        }
    }

}
