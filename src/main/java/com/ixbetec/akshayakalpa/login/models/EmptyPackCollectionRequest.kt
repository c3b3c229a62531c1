/*
 * Request body that flags whether empty packs should be collected; it defaults to false.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

data class  EmptyPackCollectionRequest (

    @SerializedName("toBeCollected") var toBeCollected: Boolean? = false
)
