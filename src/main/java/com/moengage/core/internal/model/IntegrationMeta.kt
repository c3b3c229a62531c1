/*
 * Holds an integration's type and version, serialized under the names "type" and "version", with a
 * toString that prints both fields.
 */
package com.moengage.core.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class IntegrationMeta(
    @SerialName("type") val integrationType: String,
    @SerialName("version") val integrationVersion: String,
) {

    override fun toString(): String {
        return "IntegrationMeta(integrationType='$integrationType', integrationVersion='$integrationVersion')"
    }
}
