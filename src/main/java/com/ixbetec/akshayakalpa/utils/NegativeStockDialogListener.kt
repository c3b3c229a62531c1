/*
 * Declares a single no-argument callback, onButtonClick, for implementers to handle.
 */
package com.ixbetec.akshayakalpa.utils

interface NegativeStockDialogListener {
    fun onButtonClick()
}
