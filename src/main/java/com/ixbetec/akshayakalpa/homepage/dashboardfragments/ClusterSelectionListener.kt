package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.util.Log
import android.view.View
import android.widget.AdapterView

class ClusterSelectionListener(
    private val reasonLabelById: HashMap<String, String>,
    private val reasonIdByLabel: HashMap<String, String>
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedName = parent?.getItemAtPosition(position).toString()
        // The lookup goes from the shown label to its id through reasonIdByLabel, then back to the
        // label. A missing key logs "null".
        Log.d("dshdhjd1", reasonLabelById[reasonIdByLabel[selectedName]].toString())
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
