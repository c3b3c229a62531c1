/*
 * One welcome page: image URL, title and description, each possibly null.
 */
package com.ixbetec.akshayakalpa.introscreens

data class WelcomeScreens(
    var imageUrl: String? = null,
    val title: String? = null,
    val description: String? = null
)
