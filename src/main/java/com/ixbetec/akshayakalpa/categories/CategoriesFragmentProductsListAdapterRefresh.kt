/*
 * Refreshes the cart count through the adapter's addToCartViewModel, then has the adapter rebind
 * only the single row at the captured position.
 */
package com.ixbetec.akshayakalpa.categories

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CategoriesFragmentProductsListAdapterRefresh(
    private val adapter: CategoriesFragment.ProductsListAdapter,
    private val position: Int
) : Lambda<Unit>(
    0
), Function0<Unit> {
    override fun invoke() {
        adapter.addToCartViewModel.getMyCartCount()
        adapter.notifyItemChanged(position)
    }
}
