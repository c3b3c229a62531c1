/*
 * Turns a list of GenericListResponse reasons into spinner choices. Each label is added to the
 * dropdown, and both caller-supplied maps are filled so a label can be mapped to its id and back.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.widget.ArrayAdapter
import android.widget.Spinner
import com.ixbetec.akshayakalpa.login.models.GenericListResponse

internal class ClusterListCallback(
    private val reasonLabelById: HashMap<String, String>,
    private val deliveryIssuesSpinner: Spinner?,
    private val adapter: HomeFragment.DeliveryItemsAdapter,
    private val reasonIdByLabel: HashMap<String, String>
) : (List<GenericListResponse>) -> Unit {
    override fun invoke(data: List<GenericListResponse>) {
        val reasons: ArrayList<GenericListResponse> = ArrayList<GenericListResponse>()
        reasons.addAll(data)
        val reasonLabels: ArrayList<String> = ArrayList()
        // An empty list leaves the spinner's adapter and both maps unchanged; entries are never
        // cleared between calls, and a repeated label keeps the last id.
        if (reasons.isNotEmpty()) {
            // Populate reasonLabels and the label/id lookup maps
            for (reason in reasons) {
                reason.label?.let { reasonLabels.add(it) }
                reason.label?.let { reasonIdByLabel.put(it, "${reason.id}") }
                // String templates turn a null id or label into the text "null", so this map gets
                // an entry even for a reason without a label.
                reasonLabelById.put("${reason.id}", "${reason.label}")
            }
            // Create ArrayAdapter
            deliveryIssuesSpinner?.adapter = ArrayAdapter(
                adapter.context,
                android.R.layout.simple_spinner_dropdown_item, reasonLabels
            )
        }
    }
}
