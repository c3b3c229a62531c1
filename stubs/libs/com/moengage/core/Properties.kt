// Stand-in for the MoEngage SDK (not served): event attributes. Kept in memory only.
package com.moengage.core

class Properties {
    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    fun addAttribute(name: String, value: Any?): Properties = apply { attributes[name] = value }
}
