/*
 * Turns a category list into one pager page per entry, building each page from that entry's fields
 * plus the shared switch flag and titling it with the category name.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel

/**
 * A null manager throws at construction because of the non-null assertion.
 */
class ViewPagerAdapter(manager: FragmentManager?,private val  categories:List<CategoriesModel>,val switchStatus:Boolean) : FragmentStatePagerAdapter(manager!!) {


    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(position: Int): Fragment {

       // The first argument is one-based, so position 0 passes 1.
       return CategoriesFragment.newInstance(position+1,categories[position].categoryId,categories[position].categoryName,switchStatus,categories[position].expressStatus)

    }


    override fun getPageTitle(position: Int): CharSequence? {
        return  categories[position].categoryName
    }

}
