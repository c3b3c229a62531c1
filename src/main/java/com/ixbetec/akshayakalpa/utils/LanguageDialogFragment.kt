package com.ixbetec.akshayakalpa.utils

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows a fixed list of four languages; OK writes the chosen name into launguageName, and Cancel
 * leaves it untouched. One the system recreates has no launguageName, so OK only closes it.
 */
class LanguageDialogFragment(val launguageName: TextView? = null) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val languages = arrayOf("English", "Spanish", "French", "German")
        // English is preselected at index 0.
        val selectedIndex = languages.indexOf("English")
        // Holds the preselected language until an item is tapped, and OK writes whatever this holds.
        var launguageNameSelected: CharSequence = languages[selectedIndex]

        val builder = AlertDialog.Builder(requireContext())
            .setTitle("Select Language")
            .setSingleChoiceItems(languages, selectedIndex) { _, which ->
                launguageNameSelected = languages[which]
                if (launguageName?.text == launguageNameSelected)
                    launguageNameSelected = languages[which]

            }
            .setPositiveButton("OK") { dialog, _ ->
                launguageName?.text =launguageNameSelected
                dialog.dismiss()

            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss() // Dismiss the dialog
            }

        return builder.create()
    }
}
