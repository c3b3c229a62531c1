/*
 * Validates one address form field as the user types. The trimmed text gets a minimum length
 * chosen from the field title, and the TextInputLayout shows an error when the text is too short
 * or too long. The text and its validity are stored in the activity's fieldsList, and the shared
 * save flag is set only when every field is valid. Contact name fields also lose a disallowed
 * first character and get double dots collapsed.
 */
package com.ixbetec.akshayakalpa.maps

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.ixbetec.akshayakalpa.interceptor.FormFields
import kotlin.jvm.internal.Ref

/**
 * Dynamic validation and enabling of the save button.
 * For address fields
 */

private val POINT_FORMAT = Regex("^[0-9 .,_+\\-/*%=&!#@\$^~`\\(\\)\\[\\]:;\"'<>?\u00a3\u20b9\u00a3_&+\\(\\)/*\":;!?'~|`\u2022\u221a\u03c0\u00f7\u00d7\u00a7\u2206\u20ac\u00a5\$\u00a2^\u00b0={}\\%\u00a9\u00ae\u2122\u2713><\\\\]")
/**
 * minText and enableSave are Ref holders, so values written here are visible to whoever created
 * and passed them.
 */
class FullAddressTextWatcher(
    private val minText: Ref.IntRef,
    private val profileField: FormFields,
    private val maxText: Int,
    private val textInputLayout: TextInputLayout,
    private val activity: MapActivity,
    private val fieldIndex: Int,
    private val enableSave: Ref.BooleanRef
) : TextWatcher {

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {}

    override fun afterTextChanged(editable: Editable) {
        val textContent = editable.toString().trim()

        if (textContent.isNotEmpty()) {
            if (textContent.isNotEmpty()) {
                val len = textContent.length
                // Titles are compared ignoring case: "floor" gives 1, "Contact Number" gives 10
                // and any other title gives 3.
                minText.element = if (("Tower/Block No".equals(
                        profileField.fieldTitle,
                        ignoreCase = true
                    )) || ("House/Plot No".equals(profileField.fieldTitle, ignoreCase = true)) || ( "Floor".equals(
                        profileField.fieldTitle,
                        ignoreCase = true
                    ))
                ) 1 else (if (("Contact Number".equals(profileField.fieldTitle, true))) { 10 } else { 3 })
                val isValidText: Boolean
                // Length is taken after trimming, so "  ab  " counts as 2 and fails a minimum of
                // 3.
                if (len < minText.element) {
                    textInputLayout.error = "Minimum ${minText.element} characters required"
                    isValidText = false
                } else if (len > maxText) {
                    textInputLayout.error = "Maximum $maxText characters allowed"
                    isValidText = false
                } else {
                    textInputLayout.error = null
                    isValidText = true
                }
                activity.fieldsList[fieldIndex].value = textContent
                activity.fieldsList[fieldIndex].isValid = isValidText
            } else {
                textInputLayout.error = null
            }
            // This line is only reached for non-empty text, so clearing a field leaves its
            // previous isValid and the flag unchanged.
            enableSave.element = activity.fieldsList.all { it.isValid }
            // Contact name must not start with a digit or a special character.
            if (activity.fieldsList[fieldIndex].fieldKey.orEmpty().startsWith("contactName", false)) {
                if (POINT_FORMAT.containsMatchIn(textContent)) {
                    editable.replace(0, 1, "")
                    // Returning skips storing the value below, because the replace fires this
                    // watcher again with the edited text, and that pass stores it.
                    return
                }
                if (textContent.contains("..")) {
                    val new = editable.toString().replace("..", ".")
                    editable.replace(0, editable.length, new)
                    return
                }
            }
        } else {
            textInputLayout.error = null
        }
        // The trimmed text is stored even when empty.
        activity.fieldsList[fieldIndex].value = textContent
    }
}
