/*
 * Response giving cover availability, a message and a nested collection request; the key
 * "collection_request" keeps its snake_case property name.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

data class EmptyPackCollectionStatus (

    @SerializedName("coverAvailability") var coverAvailability: Boolean? = false,
    @SerializedName("message") var message: String? = null,
    @SerializedName("collection_request") var collection_request: CollectionRequest? = null

)
