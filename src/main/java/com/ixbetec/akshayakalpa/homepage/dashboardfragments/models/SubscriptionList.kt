/*
 * Immutable value pairing a name and country with an integer image reference.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments.models

data class SubscriptionList(
    val name: String,
    val country: String,
    val imageResId: Int
)
