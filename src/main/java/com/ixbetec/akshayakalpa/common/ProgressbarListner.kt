/*
 * Lets a screen ask its host to show or hide a progress indicator.
 */
package com.ixbetec.akshayakalpa.common

interface ProgressbarListner {
    fun showProgressbar()
    fun hideProgressbar()
}
