/*
 * Callback for a yes/no confirmation dialog, with one method per button.
 */
package com.ixbetec.akshayakalpa.utils

interface ConfirmationDialogListener {

    fun onYesClick()

    fun onNoClick()
}
