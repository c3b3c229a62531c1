/*
 * Holds one JSON-mapped cart group: its products, total and community, each property bound by Gson
 * to its annotated key.
 */
package com.ixbetec.akshayakalpa.cart.repository

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing keys leave products empty and the rest null;
 * coordinates stay strings for callers to parse.
 */
data class CartGroups (@SerializedName("groupTitle") var groupTitle:String? = null,
                       @SerializedName("groupId") var groupId:String? = null,
                       @SerializedName("products") var products:ArrayList<Products> = ArrayList(),
                       @SerializedName("totalAmount") var totalAmount:Double? = null,
                       @SerializedName("communityId") var communityId:Int? = null,
                       @SerializedName("communityLat") var communityLat:String? = null,
                       @SerializedName("communityLng") var communityLng:String? = null,
                       @SerializedName("communityName") var communityName:String? = null,
                         )
