/*
 * Sorts product variants by variantPrice in ascending order; compareValues puts a null price
 * before any non-null price.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import kotlin.comparisons.compareValues

internal class ProductVariantPriceComparator : Comparator<ProductVariants> {
    override fun compare(
        first: ProductVariants,
        second: ProductVariants
    ): Int {
        return compareValues(first.variantPrice, second.variantPrice)
    }
}
