package com.ixbetec.akshayakalpa.utils

/**
 * The payment gateway key comes from the server in a hidden form, and the original code unhid it
 * here before handing it to the payment SDK. This build holds no way to unhide it: decryptData
 * decodes nothing and gives the text back exactly as it came, so the SDK receives the key still
 * hidden. (The payment SDK in this build is a stand-in that never takes a payment.)
 */
object EnDeScript {
    @JvmStatic
    fun decryptData(data: String?): String? = data
}
