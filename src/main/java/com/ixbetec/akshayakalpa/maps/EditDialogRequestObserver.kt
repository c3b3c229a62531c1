/*
 * When cancelling an address request succeeds, restarts MapActivity with the same "from" extra,
 * finishes the current instance and closes the dialog. A false result does nothing.
 */
package com.ixbetec.akshayakalpa.maps

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class EditDialogRequestObserver(
    private val mapActivity: MapActivity,
    private val from: String,
    private val alertDialog: AlertDialog
) : Observer<Boolean> {
    override fun onChanged(isCancelled: Boolean) {
        if (isCancelled) {
            val mapIntent = Intent(mapActivity, MapActivity::class.java)
            mapIntent.putExtra("from", from)
            mapActivity.startActivity(mapIntent)
            mapActivity.finish()
            alertDialog.dismiss()
        }
    }
}
