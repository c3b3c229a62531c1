/*
 * Loads a font from the app's assets and writes it by reflection into the named static Typeface
 * field, so later reads of that field get the new font.
 */
package com.ixbetec.akshayakalpa.utils

import android.content.Context
import android.graphics.Typeface

object FontsOverride {
    private fun replaceFont(name: String, typeface: Typeface) {
        try {
            val staticField = Typeface::class.java.getDeclaredField(name)
            staticField.isAccessible = true
            staticField.set(null, typeface)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    fun setDefaultFont(context: Context, staticTypefaceFieldName: String, fontAssetName: String) {
        val regular = Typeface.createFromAsset(context.assets, fontAssetName)
        replaceFont(staticTypefaceFieldName, regular)
    }
}
