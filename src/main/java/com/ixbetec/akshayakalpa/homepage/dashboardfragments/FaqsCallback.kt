/*
 * Fills the FAQ list when FAQ data arrives, setting a BuddyFaqsAdapter and a vertical
 * LinearLayoutManager; with a null recycler every step does nothing.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsResponse

internal class FaqsCallback(
    private val faqsRecycler: RecyclerView?, private val fragment: WalletFragment):
    (List<FaqsResponse>) -> Unit {
    override fun invoke(it: List<FaqsResponse>) {
        // Each call builds a new adapter and layout manager instead of updating the existing ones.
        faqsRecycler?.adapter = WalletFragment.BuddyFaqsAdapter(it)
        faqsRecycler?.setHasFixedSize(true)
        faqsRecycler?.layoutManager =
            LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
    }
}
