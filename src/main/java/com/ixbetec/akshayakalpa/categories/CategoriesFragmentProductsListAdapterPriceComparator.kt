/*
 * Ranks two ProductVariants by variantPrice, lowest first, via compareValues, which orders nulls
 * before values and returns zero on ties.
 */
package com.ixbetec.akshayakalpa.categories

import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductVariants

import java.util.Comparator

class CategoriesFragmentProductsListAdapterPriceComparator: Comparator<ProductVariants> {
    override fun compare(first: ProductVariants, second: ProductVariants): Int {
        return compareValues(first.variantPrice, second.variantPrice)
    }
}
