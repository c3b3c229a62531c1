/*
 * Top-level JSON wrapper that Gson parses the pager's media entries into.
 */
package com.ixbetec.akshayakalpa.imageswipe

data class ImagesListResult (
    var images: List<ImageBean>? = null
)
