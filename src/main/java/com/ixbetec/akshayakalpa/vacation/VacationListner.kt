/*
 * Declares a single callback for reacting to a vacation click.
 */
package com.ixbetec.akshayakalpa.vacation

interface VacationListner {
    fun onVacationClick()
}
