package com.ixbetec.akshayakalpa.autopay

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ixbetec.akshayakalpa.R

/**
 * Shown already and not cancelable, so the caller must dismiss the returned dialog.
 */
fun showLoader(context: Context): AlertDialog {

    val alertDialog = AlertDialog.Builder(context)
        .setView(R.layout.dialog_loader)
        .setCancelable(false)
        .create()
    alertDialog.show()
    return alertDialog
}
