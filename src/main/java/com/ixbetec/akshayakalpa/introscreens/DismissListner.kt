/*
 * Callback contract through which a language chooser reports a chosen language and hands over its
 * dialog.
 */
package com.ixbetec.akshayakalpa.introscreens

import com.ixbetec.akshayakalpa.utils.LanguageBottomSheetDialogFragment

interface DismissListner

{

    fun dismiss(language: String, languageId: String)
    fun asiignDialog(languageDialog: LanguageBottomSheetDialogFragment)

}
