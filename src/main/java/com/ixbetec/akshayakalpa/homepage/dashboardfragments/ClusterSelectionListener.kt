package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.util.Log
import android.view.View
import android.widget.AdapterView

class ClusterSelectionListener(
    private val clusterNamePair: HashMap<String, String>,
    private val clusterPair: HashMap<String, String>
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedName = parent?.getItemAtPosition(position).toString()
        // The lookup goes from the shown label to its id through clusterPair, then back to the
        // label. A missing key logs "null".
        Log.d("dshdhjd1", clusterNamePair[clusterPair[selectedName]].toString())
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
