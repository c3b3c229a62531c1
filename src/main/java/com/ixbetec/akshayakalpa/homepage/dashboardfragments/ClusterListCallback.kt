package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.widget.ArrayAdapter
import android.widget.Spinner
import com.ixbetec.akshayakalpa.login.models.GenericListResponse

internal class ClusterListCallback(
    private val clusterNamePair: HashMap<String, String>,
    private val deliveryIssuesSpinner: Spinner?,
    private val adapter: HomeFragment.DeliveryItemsAdapter,
    private val clusterPair: HashMap<String, String>
) : (List<GenericListResponse>) -> Unit {
    /**
     * The maps are only added to and never cleared, so entries from earlier calls stay. An empty
     * list leaves the spinner's current adapter in place.
     */
    override fun invoke(data: List<GenericListResponse>) {
        val clusterlist: ArrayList<GenericListResponse> = ArrayList<GenericListResponse>()
        clusterlist.addAll(data)
        val clusterNames: ArrayList<String> = ArrayList()
        if (clusterlist.isNotEmpty()) {
            // Populate clusterNames and the label/id lookup maps
            for (cluster in clusterlist) {
                cluster.label?.let { clusterNames.add(it) }
                // With duplicate labels, the later id overwrites the earlier one here, while the
                // spinner still lists both labels.
                cluster.label?.let { clusterPair.put(it, "${cluster.id}") }
                // This also runs for a null label, storing the text "null" under that id.
                clusterNamePair.put("${cluster.id}", "${cluster.label}")
            }
            // Create ArrayAdapter
            deliveryIssuesSpinner?.adapter = ArrayAdapter(
                adapter.context,
                android.R.layout.simple_spinner_dropdown_item, clusterNames
            )
        }
    }
}
