/*
 * Holds a place id and the text shown for it.
 */
package com.ixbetec.akshayakalpa.maps

data class PlaceDataModel(var placeId: String?, var fullText: String = "")
