/*
 * One media entry, a url plus a type that the pager compares with Image or Video.
 */
package com.ixbetec.akshayakalpa.imageswipe

data class ImageBean (
    var url: String? = null,
    var type: String? = null
)
