/*
 * Holds one cart summary as a Gson-mapped Kotlin data class, with every property bound to the
 * identically spelled JSON key through its SerializedName annotation. It groups the amounts, the
 * display labels, the availability and vacation flags, and the nested lists of CartGroups,
 * Products and RechargeOptions. All properties are mutable vars, so a parsed instance can be
 * changed in place.
 */
package com.ixbetec.akshayakalpa.cart.repository

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call, and any key absent from the JSON keeps its default. The defaults are not uniform.
 * The lists start empty, availableStatus starts true, the other flags start false, and several
 * amounts start at 0.0. The remaining amounts and every label start null, so code reading those
 * fields must tell "missing" apart from zero.
 */
data class CartData (

  @SerializedName("addressStatus"             ) var addressStatus             : Boolean?                  = false,
  @SerializedName("cartGroups"                ) var cartGroups                : ArrayList<CartGroups>     = arrayListOf(),
  @SerializedName("totalAmount"               ) var totalAmount               : Double?                     = null,
  @SerializedName("minimumRecharge"           ) var minimumRecharge           : Double?                     = null,
  @SerializedName("walletBalance"             ) var walletBalance             : Double?                  = 0.0,
  @SerializedName("subscriptionAmount"        ) var subscriptionAmount        : Double?                  = 0.0,
  @SerializedName("buyOnceAmount"             ) var buyOnceAmount             : Double?                     = null,
  @SerializedName("expressOrdersAmount"       ) var expressOrdersAmount       : Double? = null,
  @SerializedName("nextDeliveryAmount"        ) var nextDeliveryAmount        : Double? = null,
  @SerializedName("creditLimitUsed"           ) var creditLimitUsed           : Double?                     = null,
  @SerializedName("creditLimitUseLabel"       ) var creditLimitUseLabel       : String?                     = null,
  @SerializedName("nextDeliveryProductsTotal" ) var nextDeliveryProductsTotal : Double?                     = null,
  @SerializedName("nextDeliveryLabel"         ) var nextDeliveryLabel         : String?                     = null,
  @SerializedName("nextDeliveryProducts"      ) var nextDeliveryProducts      : ArrayList<Products>       = arrayListOf(),
  @SerializedName("rechargeOptions"           ) var rechargeOptions           : ArrayList<RechargeOptions> = arrayListOf(),
  @SerializedName("availableStatus"           ) var availableStatus           : Boolean?                  = true,
  @SerializedName("vacationStatus"            ) var vacationStatus            : Boolean?                  = false,
  @SerializedName("notAvailableMessage"       ) var notAvailableMessage       : String?                     = null,
  @SerializedName("notAvailableTitle"         ) var notAvailableTitle         : String?                     = null,
  @SerializedName("lockedAmountLabel"         ) var lockedAmountLabel         : String?                     = null,
  @SerializedName("lockedAmount"              ) var lockedAmount              : Double?                  = 0.0,
  @SerializedName("vacationLabel"             ) var vacationLabel             : String?                     = null,
  @SerializedName("transactionId"             ) var transactionId             : String?                     = null,
  @SerializedName("subscriptionDiscount"      ) var subscriptionDiscount      : Double?                  = 0.0,
  @SerializedName("partialQuantityAvailable"  ) var partialQuantityAvailable  : Boolean?                 = false

)
