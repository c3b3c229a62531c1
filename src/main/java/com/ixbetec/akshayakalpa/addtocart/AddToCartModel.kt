/*
 * Holds the request body for adding a product to the cart (address, slot, delivery frequency,
 * per-weekday quantities, date range, interval and offer) and turns itself into JSON with Gson.
 * The @SerializedName keys set the JSON names, so orderType is sent as "deliveryType" and
 * interval_days as "intervalDays".
 */
package com.ixbetec.akshayakalpa.addtocart

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel

/**
 * Every field is nullable and defaults to null, so a caller can set only the fields its chosen
 * frequency needs.
 */
data class AddToCartModel(

    @SerializedName("productSkuId")
    var productSkuId: Int? = null,

    @SerializedName("addressId")
    var addressId: Int? = null,

    @SerializedName("deliveryType")
    var orderType: String? = null,

    @SerializedName("frequency")
    var frequency: String? = null,

    @SerializedName("noOfQty")
    var noOfQty: Int? = null,

    @SerializedName("mondayQty")
    var mondayQty: Int? = null,

    @SerializedName("tuesdayQty")
    var tuesdayQty: Int? = null,

    @SerializedName("wednesdayQty")
    var wednesdayQty: Int? = null,

    @SerializedName("thursdayQty")
    var thursdayQty: Int? = null,

    @SerializedName("fridayQty")
    var fridayQty: Int? = null,

    @SerializedName("saturdayQty")
    var saturdayQty: Int? = null,

    @SerializedName("sundayQty")
    var sundayQty: Int? = null,

    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("endDate")
    var endDate: String? = null,

    @SerializedName("slotId")
    var slotId: Int? = null,

    @SerializedName("productId")
    var productId: Int? = null,

    @SerializedName("intervalDays")
    var interval_days: Int? = null,

    @SerializedName("weekFrequency")
    var weekFrequency: List<WeekModel>? = null,

    @SerializedName("offerId")
    var offerId: String? = null,

    @SerializedName("frequencyLabel")
    var frequencyLabel: String? = null,

    ){

    fun toJson(): String {
        // Gson's default settings leave null fields out, so unset fields are absent from the
        // output, and weekFrequency becomes a nested JSON array.
        return Gson().toJson(this)
    }
}
