/*
 * Pairs an image's type and url as plain public fields.
 */
package com.ixbetec.akshayakalpa.autoPlayVideo

class ImageBean {
    /**
     * JvmField lets Java read the field directly, without a getter.
     */
    @kotlin.jvm.JvmField
    var type: String? = null
    @kotlin.jvm.JvmField
    var url: String? = null

}
