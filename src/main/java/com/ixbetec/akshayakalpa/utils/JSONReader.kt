/*
 * Reads an entire asset file into a UTF-8 string, returning null instead when opening or reading
 * it throws an IOException.
 */
package com.ixbetec.akshayakalpa.utils

import android.content.Context
import java.io.IOException
import java.nio.charset.StandardCharsets

object JSONReader {

    fun loadJSONFromAsset(context: Context, filename: String): String? {

        return try {
            val inputStream = context.assets.open(filename)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }
}
