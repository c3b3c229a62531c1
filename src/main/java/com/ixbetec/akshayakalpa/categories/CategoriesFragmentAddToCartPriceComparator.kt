/*
 * Orders ProductVariants by variantPrice, lowest first; compareValues puts nulls first and returns
 * zero for equal prices.
 */
package com.ixbetec.akshayakalpa.categories

import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductVariants

import java.util.Comparator

class CategoriesFragmentAddToCartPriceComparator() : Comparator<ProductVariants> {
    override fun compare(first: ProductVariants, second: ProductVariants): Int {
        return compareValues(first.variantPrice, second.variantPrice)
    }
}
