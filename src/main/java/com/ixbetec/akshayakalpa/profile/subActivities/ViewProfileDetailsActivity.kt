/*
 * Shows the user's profile as a form whose fields come from the profile view model, and sends the
 * edited values back. When the field list arrives, onCreate adds one view group per field to
 * fieldsLayout: an outlined text input, a radio group, a read-only date input filled by a date
 * picker, or a counter with plus and minus icons. Each view's listeners write the current input
 * into the value of the matching FormFields entry in fieldsList, and the save click later reads
 * that shared state. Text watchers also keep a per-entry isValid flag and enable or dim updateCard
 * from it. On save, each field is checked, copied into ProfileFields and submitted; the update
 * result then starts a token renewal, and the screen closes after that.
 */
package com.ixbetec.akshayakalpa.profile.subActivities

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityViewProfileDetailsBinding
import com.ixbetec.akshayakalpa.interceptor.FormFields
import com.ixbetec.akshayakalpa.interceptor.ProfileFields
import com.ixbetec.akshayakalpa.profile.ProfileViewModel
import com.ixbetec.akshayakalpa.utils.convertDateFormat
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Hilt injects into this activity. All form state lives in fieldsList and the two captured locals
 * of the form observer, and every listener built in onCreate reads or writes them.
 */
@AndroidEntryPoint
class ViewProfileDetailsActivity : Hilt_ViewProfileDetailsActivity() {
    /**
     * Scoped to this activity by viewModels(). It supplies the form fields, the user details, the
     * update result and the token renewal result that onCreate observes.
     */
    internal val profileViewModel: ProfileViewModel by viewModels()
    private var selectedGender = ""
    private var memberCount = 1
    /**
     * Replaced by the emitted list each time the form observer runs. Listeners reach entries by
     * position, so each index must match the field the view was built for. The save click reads
     * value, required, fieldType and fieldKey from these same objects.
     */
    var fieldsList: List<FormFields> = ArrayList()

    /**
     * Turns the picker's "dd/MM/yyyy" text into "yyyy-MM-dd". For example, "07/03/1990" becomes
     * "1990-03-07". Empty or unparsable text takes the catch branch. SimpleDateFormat is lenient
     * by default, so "31/02/2000" rolls over to "2000-03-02" and is not rejected.
     */
    internal fun convertForServerDateFormat(inputDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("dd/MM/yyyy")
            val outputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(inputDate)
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            "Optional" // Returned when the input cannot be parsed
        }
    }

    /**
     * A single Calendar shared by every date field. The picker callback writes each chosen date
     * into it, so a date field with no saved value opens at the last date picked in any date
     * field, or at today if none was picked.
     */
    private val calendar1 = Calendar.getInstance()

    /**
     * Assigned in onCreate before any listener or observer touches it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityViewProfileDetailsBinding

    /**
     * Opens a date picker that can't go past today. On a pick, it writes "dd/MM/yyyy" into
     * dateField, which fires that field's watcher. value is read as "yyyy-MM-dd" and, when given,
     * sets the date the dialog opens at.
     */
    private fun showDatePickerDialog(dateField: EditText, calendar1: Calendar? = null, value: String?) {
        // When calendar1 is passed, calendar and calendar1 are the same object, so the set below
        // also seeds the dialog. With no calendar1, calendar is a new instance at the current
        // time.
        var calendar = calendar1 ?: Calendar.getInstance()
        if (value != null && value.isNotEmpty()) {
            // Split the date string
            val dateParts = value.split("-".toRegex()).toTypedArray() // Split by '-' to get [yyyy, MM, dd]
            // For "1990-03-07", the parts are ["1990","03","07"], giving day 7, month index 2 and
            // year 1990. A part that is not an integer throws NumberFormatException, and fewer
            // than three parts throws ArrayIndexOutOfBoundsException.
            val day = dateParts[2].toInt() // dd
            val month = dateParts[1].toInt() - 1 // MM (subtract 1 for Calendar.MONTH)
            val year = dateParts[0].toInt() // yyyy

            // Set the date on the given Calendar
            calendar1?.set(year, month, day)
        } else {
            calendar = calendar1 ?: Calendar.getInstance()
        }
        // The dialog's starting year, month and day are read from calendar after any seeding
        // above, and it is themed through CustomDialogStyle.
        val datePickerDialog = DatePickerDialog(
            ContextThemeWrapper(this, R.style.CustomDialogStyle),
            { _, year, monthOfYear, dayOfMonth ->
                // Update the calendar and TextView with the selected date
                calendar.set(year, monthOfYear, dayOfMonth)
                // This pattern matches the input pattern of convertForServerDateFormat, so the
                // text written here converts back without reaching its catch branch.
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                // setText fires the TextWatcher attached to the date field, which stores the
                // server-format date in fieldsList.
                dateField.setText(sdf.format(calendar.time))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // The maximum is the current time when the dialog opens, so future dates, such as a birth
        // date after today, can't be chosen.
        val maxDate = Calendar.getInstance()
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Runs in this order: inflate and attach the layout, request the form, observe its fields to
     * build views, wire the back and save clicks, then request and observe the user details.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewProfileDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts loading the form definition. The views are built only when the LiveData below
        // emits. If profileFieldsResult() returns null, no observer is attached and no form is
        // built.
        profileViewModel.getUserProfileForm()
        profileViewModel.profileFieldsResult()?.observe(this) {

            // fieldsList now points at the emitted list itself. Every listener created below
            // mutates these same FormFields objects, which the save click later reads.
            fieldsList = it.formFields
            // Captured and overwritten by every text watcher's showSaveState, so it always holds
            // the last computed state for the whole form.
            var enableSave = false
            // One limit is shared by every text watcher built in this pass. Each edit resets it
            // before the length check runs.
            var maxChars = 149
            // index ties each view's listeners to its entry in fieldsList, and views are added to
            // fieldsLayout in the same order.
            for ((index ,field) in fieldsList.withIndex()) {
                // A new params object is made for each field. In the radio branch, the container,
                // the group and the title all share this one object.
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val margin_default = resources.getDimension(com.intuit.sdp.R.dimen._5sdp).toInt()
                when {
                    // The when takes the first matching branch, so a type containing "Text_Box",
                    // "Email_Id" or "Number" becomes a text input even if it also contains "Date".
                    // This branch matches with contains, but the email rules below need an exact,
                    // case-insensitive "Email_Id".
                    field.fieldType?.contains("Text_Box") == true || field.fieldType?.contains("Email_Id") == true || field.fieldType?.contains(
                        "Number"
                    ) == true -> {
                        // These margins are raw pixel values, not dimension resources.
                        layoutParams.setMargins(5, 5, 5, 5)
                        val textInputLayout = TextInputLayout(this, null).apply {
                            this.layoutParams = layoutParams
                            // Required fields get a trailing " *". For example, a required title
                            // "Email" shows as "Email *".
                            hint = if (field.required == true) "${field.fieldTitle} *" else field.fieldTitle
                            boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
                            setBoxStrokeColor(
                                resources.getColor(R.color.block)
                            )
                            boxStrokeWidth = 1
                            setBoxCornerRadii(15f, 15f, 15f, 15f)
                        }
                        val inputEditText = TextInputEditText(textInputLayout.context)
                        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        // This is the base input type for every text-like field. It is replaced
                        // only for the email type below.
                        inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                          imm.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT)

                        if ("Email_Id".equals(field.fieldType, true)){
                            inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        }
                        inputEditText.isSingleLine = true
                        // The filter stops typing past 250 characters, while the watcher allows at
                        // most 249. So exactly 250 characters can be entered and gets "Maximum 249
                        // characters allowed".
                        if ("Email_Id".equals(field.fieldType, true))
                        {
                            inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                                inputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(250))
                        } else if ("userName".equals(field.fieldType, true)) {
                            inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                            inputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(150))
                        }
                        // The edit text goes inside the outlined layout before the layout is
                        // appended to fieldsLayout.
                        textInputLayout.addView(inputEditText)
                        binding.fieldsLayout.addView(
                            textInputLayout
                        )
                        // This watcher validates the field, stores its text in fieldsList and
                        // recomputes the save button on every edit, including the setText prefill
                        // below.
                        inputEditText.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                                // No-op
                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // No-op
                            }

                            /** Save is enabled only while every field is valid. */
                            private fun showSaveState() {
                                // Fields that no text watcher updates, such as radio, date and
                                // counter fields, count with whatever isValid they already carry.
                                enableSave = fieldsList.all { it.isValid }
                                binding.updateCard.isEnabled = enableSave
                                binding.updateCard.isClickable = enableSave
                                binding.updateCard.setAlpha(if (enableSave) 1.0f else 0.5f)
                            }

                            // Steps run in this order: length check and store, save state, email
                            // pattern, then userName cleanup, and finally the store at the end.
                            // The cleanup steps return early, which skips that final store on
                            // their pass.
                            override fun afterTextChanged(s: Editable) {
                                // Empty text skips validation. An optional field then counts as
                                // valid, and the empty value is still stored below.
                                if (s.isNotEmpty()) {
                                    // Validation for minimum and maximum character count
                                    val minChars = 3
                                    if ("Email_Id".equals(field.fieldType, true))
                                    {
                                        // The limits are 249 characters for email and 149
                                        // otherwise. For example, 150 characters in a text box
                                        // sets "Maximum 149 characters allowed" and marks the
                                        // field invalid.
                                        maxChars = 249
                                    } else {
                                        maxChars = 149
                                    }

                                    var isValid = true
                                    if (s.isNotEmpty()) {
                                        // For example, "ab" has length 2, which is under the
                                        // minimum of 3 and sets the error.
                                        val charCount = s.length
                                        if (charCount < minChars) {
                                            textInputLayout.error =
                                                "Minimum $minChars characters required"
                                            isValid = false
                                        } else if (charCount > maxChars) {
                                            textInputLayout.error =
                                                "Maximum $maxChars characters allowed"
                                            isValid = false
                                        } else {
                                            textInputLayout.error = null
                                            isValid = true
                                        }
                                        // Value and validity are stored before showSaveState runs,
                                        // so the new flag is already counted when the card state
                                        // is recomputed.
                                        fieldsList[index].value = s.toString()
                                        fieldsList[index].isValid = isValid

                                    }

                                    // Check if all fields are valid after each text change
                                    showSaveState()

                                    // Validate email format if necessary
                                    if ("Email_Id".equals(field.fieldType, true)) {
                                        // "abc" passes the length check but fails this pattern.
                                        // The card is then disabled directly without changing
                                        // isValid, so the next showSaveState call from any watcher
                                        // decides the card state again. The save click repeats the
                                        // pattern check on its own.
                                        if (s.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(s)
                                                .matches()
                                        ) {
                                            textInputLayout.error =
                                                "Invalid email format"
                                            binding.updateCard.isEnabled = false
                                            binding.updateCard.isClickable = false
                                            binding.updateCard.setAlpha(0.5f)
                                        } else {
                                            // Clearing here also removes a length message set
                                            // above. The isValid flag from the length check still
                                            // governs the card through showSaveState.
                                            textInputLayout.error = null
                                            showSaveState()
                                        }
                                    }
                                    // This test uses fieldKey, not fieldType, so it applies to any
                                    // text-like field whose key contains "userName".
                                    if ((fieldsList[index]).fieldKey?.contains("userName") == true) {
                                        // Regular expression to match unwanted characters like special characters and emojis
                                        val pattern =
                                            "^[0-9 .,_+\\-/*%=&!#@\$^~`\\(\\)\\[\\]:;\"'<>?£₹£_&+\\(\\)/*\":;!?'~|`•√π÷×§∆€¥$¢^°={}\\%©®™✓><\\\\]"

                                        // Check if the text is a single unwanted character
                                        if (s.matches(Regex(pattern))) {
                                            // Editing the Editable inside afterTextChanged calls
                                            // this watcher again with the new text. The return
                                            // skips the store at the end, and the re-entered pass,
                                            // here with empty text, stores the result instead.
                                            s.replace(
                                                0,
                                                1,
                                                ""
                                            ) // Remove the unwanted character
                                            return // Exit the method to avoid any further processing
                                        }

                                        // Avoid multiple consecutive "."
                                        if (s.contains("..")) {
                                            // String.replace works left to right without overlap,
                                            // so "a...b" becomes "a..b". The replace below then
                                            // re-enters the watcher, which reduces it to "a.b".
                                            val cleanedText = s.toString().replace("..", ".")
                                            s.replace(0, s.length, cleanedText)
                                            return
                                        }
                                    }
                                } else if (field.required != true) {
                                    // An emptied required field skips both branches. It keeps the
                                    // isValid it last had, which can be true after valid text, and
                                    // the save click's required check catches the empty value
                                    // instead.
                                    textInputLayout.error = null
                                    fieldsList[index].isValid = true
                                    showSaveState()
                                }
                                // Stores the text even when it is empty or unvalidated, so
                                // fieldsList always reflects what is on screen.
                                fieldsList[index].value = s.toString()
                            }
                        })
                        // Prefilling with setText runs the watcher, so saved values are validated
                        // and stored as if typed. A saved value containing "null" anywhere is
                        // treated as absent.
                        if (field.fieldValue != null && !field.fieldValue!!.contains("null")) {
                            inputEditText.setText(field.fieldValue)
                        } else {
                            textInputLayout.also { textInputLayout ->
                                textInputLayout.hint = if (field.required == true) "${field.fieldTitle} *" else field.fieldTitle

                            }
                        }
                    }

                    "Single_Choice".equals(field.fieldType, true) -> {
                        // A vertical container holding the title followed by a horizontal group of
                        // radio buttons.
                        val linearLayout = LinearLayout(this).apply {
                            this.layoutParams = layoutParams
                            orientation = LinearLayout.VERTICAL
                        }

                        val radioGroup = RadioGroup(this).apply {
                            this.layoutParams = layoutParams
                            orientation = LinearLayout.HORIZONTAL
                        }

                        // Loop through options
                        field.options.forEachIndexed { index, option ->
                            val radioParams = RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            val radioButton = RadioButton(this).apply {
                                // Each button's id equals its option's position. The
                                // checked-change listener uses that id to index options, and
                                // check(optionIndex) relies on the same mapping.
                                id = index
                                text = option.optionValue
                                this.layoutParams = radioParams
                            }
                            radioGroup.addView(radioButton)
                        }

                        // Store the selected option's id, also while the saved value is being checked
                        radioGroup.setOnCheckedChangeListener { group, checkedId ->
                            fieldsList[index].value = field.options[checkedId].optionId
                        }

                        // Check the radio button matching the saved value
                        val fieldValue = field.fieldValue
                        // Only an exact optionId match checks a button. When the saved value is
                        // null, "null" or matches no option, nothing is checked, and this entry's
                        // value is set only after the user picks an option.
                        if (fieldValue != null && fieldValue != "null") {
                            for (optionIndex in field.options.indices) {
                                if (field.options[optionIndex].optionId == fieldValue) {
                                    radioGroup.check(optionIndex)
                                    break
                                }
                            }
                        }

                        // Set listener for RadioGroup to capture selection
                        radioGroup.setOnCheckedChangeListener { group, checkedId ->
                            // Set the selected value based on the selected radio button
                            fieldsList[index].value = field.options[checkedId].optionId
                        }


                        // The title is added before the group, so it appears above the options.
                        val textView = TextView(this).apply {
                            this.layoutParams = layoutParams
                            text = if (field.required == true) "${field.fieldTitle} *" else field.fieldTitle
                            setTextColor(resources.getColor(R.color.block))
                            setPadding(5, 20, 5, 5)
                            textSize = 16f
                        }
                        linearLayout.addView(textView)
                        linearLayout.addView(radioGroup)
                        binding.fieldsLayout.addView(linearLayout)
                    }
                    // Reached only for types that are neither text-like nor "Single_Choice" and
                    // contain "Date".
                    field.fieldType?.contains("Date") == true -> {

                        val date_linearLayout = LinearLayout(this).apply {
                            this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                            orientation = LinearLayout.VERTICAL
                        }

                        val dateTitle = TextView(this)
                        dateTitle.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        dateTitle.text = if (field.required == true) "${field.fieldTitle} *" else field.fieldTitle
                        dateTitle.setTextColor(resources.getColor(R.color.black))
                        dateTitle.setPadding(5, 20, 5, 5)
                        dateTitle.textSize = 14f
                        date_linearLayout.addView(dateTitle)
                        layoutParams.gravity = Gravity.CENTER

                        val dateRow = LinearLayout(this).apply {
                            this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                            this.setPadding(10, 10, 10, 10)
                            orientation = LinearLayout.HORIZONTAL
                            this.background = resources.getDrawable(R.drawable.bg_parent_rounded_corner_profile)
                        }

                        val dateFieldParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

                        // The date field is never typed into. Its text comes only from the picker,
                        // and its hint shows the saved date until a pick is made.
                        val txtdate = EditText(this)
                        txtdate.layoutParams = dateFieldParams
                        txtdate.background = null
                        txtdate.setEms(10)
                        txtdate.id = 0
                        // Not focusable so that text reaches this field only through the date picker,
                        // never the keyboard.
                        txtdate.isFocusable = false
                        txtdate.isClickable = true
                        txtdate.setPadding(16, 26, 16, 26)
                        txtdate.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        // The saved value, in server format, is passed through convertDateFormat
                        // only for display as a hint. An absent or "null" value shows "Select
                        // Date".
                        txtdate.hint = if( field.fieldValue != null && !field.fieldValue?.contains("null")!!) (convertDateFormat(field.fieldValue.toString())) else ("Select Date")
                        txtdate.setTextColor(resources.getColor(R.color.black))
                        dateRow.addView(txtdate)


                        val param = LinearLayout.LayoutParams(64, 64)
                        param.setMargins(5, 5, 5, 5)
                        param.gravity = Gravity.CENTER
                        val calendarIcon = ImageView(this)
                        calendarIcon.layoutParams = param
                        calendarIcon.setImageDrawable(resources.getDrawable(R.drawable.calender))
                        dateRow.addView(calendarIcon)
                        // Both the field and its row open the picker with the saved fieldValue.
                        // The watcher changes value, not fieldValue, so the dialog reopens at the
                        // saved date even after a different pick.
                        txtdate.setOnClickListener {
                            showDatePickerDialog(txtdate, calendar1, field.fieldValue)
                        }
                        dateRow.setOnClickListener {
                            showDatePickerDialog(txtdate, calendar1, field.fieldValue)
                        }
                        // Seeding value with the saved date means an untouched date field is
                        // submitted unchanged. The watcher replaces it only after a pick.
                        fieldsList[index].value = field.fieldValue
                        txtdate.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                                // No-op
                            }
                            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                // No-op
                            }
                            override fun afterTextChanged(s: Editable) {
                                // For example, a pick of 7 March 1990 shows "07/03/1990" and
                                // stores "1990-03-07". Text the converter can't parse stores its
                                // fallback string.
                                fieldsList[index].value =  convertForServerDateFormat(s.toString())
                            }
                        })

                        date_linearLayout.addView(dateRow)
                        binding.fieldsLayout.addView(date_linearLayout)

                    }
                    // Builds a counter that starts at the saved count or "1". The value is kept as
                    // a string in fieldsList and changes by one per tap.
                    field.fieldType?.contains("Increment_Decrement") == true -> {
                        val linearLayout = LinearLayout(this).apply {
                        this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,1f)
                            orientation = LinearLayout.VERTICAL
                        }

                        val textView = TextView(this).apply {
                        this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                            text = if (field.required == true) "${field.fieldTitle} *" else field.fieldTitle
                            setTextColor(resources.getColor(R.color.block))
                            setPadding(10, 20, 5, 5)
                            textSize = 16f
                        }
                        linearLayout.addView(textView)

                        val parentLayout = LinearLayout(this).apply {
                        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.setMargins(10, 0, 10, 0)
                            layoutParams.gravity = Gravity.CENTER
                            this.layoutParams = layoutParams
                            orientation = LinearLayout.HORIZONTAL
                            setPadding(20, 20, 20, 20)
                            background = resources.getDrawable(R.drawable.bg_parent_rounded_corner_profile)
                        }

                        // Falls back to "1" when nothing is saved, or the saved value is empty or
                        // contains "null". Any other saved value that is not an integer makes the
                        // +/- taps throw NumberFormatException at toInt.
                        val initialCount = field.fieldValue?.takeIf { it.isNotEmpty() && !it.contains("null") } ?: "1"
                        // These params are 64x64 pixels and are shared by both the minus and plus
                        // icons.
                        val iconParams = LinearLayout.LayoutParams(64, 64)
                        iconParams.setMargins(5, 5, 5, 5)
                        iconParams.gravity = Gravity.CENTER
                        val slotDecrement = ImageView(this).apply {
                            this.layoutParams = iconParams
                            setImageDrawable(resources.getDrawable(R.drawable.remove_circle))
                        }
                        parentLayout.addView(slotDecrement)

                        val layoutParamsTextView = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                        layoutParamsTextView.gravity = Gravity.CENTER
                        val slotTextView = TextView(this).apply {
                            this.layoutParams = layoutParamsTextView
                            text = initialCount
                            textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                            setTextColor(resources.getColor(R.color.block))
                            setPadding(5, 5, 5, 5)
                            textSize = 16f
                        }
                        parentLayout.addView(slotTextView)

                        val slotIncrement = ImageView(this).apply {
                            this.layoutParams = iconParams
                            setImageDrawable(resources.getDrawable(R.drawable.add_circle))
                        }
                        parentLayout.addView(slotIncrement)
                        linearLayout.addView(parentLayout)
                           // Seeding from the displayed text means an untouched counter submits
                           // "1" or the saved count.
                           fieldsList[index].value = slotTextView.getText().toString()

                          slotIncrement.setOnClickListener {
                                // Reads the count back from the TextView rather than from
                                // fieldsList, so the display is the source of truth. There is no
                                // upper limit.
                                var count = slotTextView.text.toString().toInt()
                                count++
                                slotTextView.text = count.toString()
                                fieldsList[index].value = count.toString()

                            }

                          slotDecrement.setOnClickListener {
                                var count = slotTextView.text.toString().toInt()
                                // A tap at 1 leaves both the text and the value unchanged. A saved
                                // count of 0 or less also can't be decremented and only rises with
                                // plus taps.
                                if (count > 1) { // Prevent the count from going below 1
                                    count--
                                    slotTextView.text = count.toString()
                                    fieldsList[index].value = count.toString()
                                }
                            }
                        binding.fieldsLayout.addView(linearLayout)
                    }
                }
            }
        }
        // Closes the screen without saving.
        binding.profileBack.setOnClickListener {
            onBackPressed()
        }
        // Walks the fields in order. The first failed check shows a toast and returns, so nothing
        // is sent. Otherwise every field, required or not, is copied into the request.
        binding.updateCard.setOnClickListener {

            val update = ProfileFields()
            val profileFormFields: MutableList<FormFields> = mutableListOf()
            for ((index, field) in fieldsList.withIndex()) {
                if(field.required == true) {
                    // A required field whose value is null or empty stops the save, for example
                    // with "Please Enter Email".
                    if(!(field.value != null && field.value?.length!! > 0)) {
                        Toast.makeText(
                            this,
                            "Please Enter ${field.fieldTitle}",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    // Only required fields whose key contains "userName" get this check. For
                    // example, "ab" (length 2) fails with "Please enter valid <title>".
                    if (field.fieldKey?.contains("userName") == true) {

                        val size = ((field.value?.length ?: 0))
                        if (size < 3) {
                            Toast.makeText(
                                this,
                                "Please enter valid ${field.fieldTitle}",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnClickListener
                        }
                    }
                    if ("Email_Id".equals(field.fieldType, true)) {
                        val isEmailValid: Boolean =
                            Patterns.EMAIL_ADDRESS.matcher(field.value).matches()
                        if (!isEmailValid) {
                            Toast.makeText(this, "Please Enter valid Email Id", Toast.LENGTH_SHORT)
                                .show()
                            return@setOnClickListener
                        }
                    }
                    // Only fieldId, the edited value (sent as fieldValue) and fieldKey are copied
                    // into the request entry.
                    val formFields_obj = FormFields()
                    formFields_obj.fieldId = field.fieldId
                    formFields_obj.fieldValue = field.value
                    formFields_obj.fieldKey = field.fieldKey
                    profileFormFields.add(formFields_obj)
                }else{
                    val value = field.value
                    // An optional email is pattern-checked only when non-empty. A null or empty
                    // value passes and is sent as it is.
                    if ("Email_Id".equals(field.fieldType, true)) {
                        if (value != null) {
                            if(value.isNotEmpty()) {
                                val isEmailValid: Boolean =
                                    Patterns.EMAIL_ADDRESS.matcher(value).matches()
                                if (!isEmailValid) {
                                    Toast.makeText(
                                        this,
                                        "Please Enter valid Email Id",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                            }
                        }
                    }
                    val formFields_obj = FormFields()
                    formFields_obj.fieldId = field.fieldId
                    formFields_obj.fieldValue = field.value
                    formFields_obj.fieldKey = field.fieldKey
                    profileFormFields.add(formFields_obj)
                }

            }
            // The collected entries are copied into a new ArrayList to become the request's
            // formData.
            update.formData = ArrayList(profileFormFields)
            // The update runs first; the result LiveData is observed only after the request
            // starts.
            profileViewModel.updateUserDetails(update)
           profileViewModel.userProfileUpResult()?.observe(this){
               // Any emission counts as success here, since the emitted value is never inspected.
               Toast.makeText(this, "Profile Updated Successfully", Toast.LENGTH_SHORT).show()
               // The screen closes only after reNewAccess emits, so the token renewal runs before
               // the user goes back.
               profileViewModel.renewAccessToken()
               profileViewModel.reNewAccess()?.observe(this){
                   onBackPressed()
               }
           }
        }
        // Loads the current user separately from the form. Its observer fills three fixed views in
        // the layout, not the generated fields.
        profileViewModel.getUserDetails(this)
        profileViewModel.userProfileResult()?.observe(this) {

            binding.firstName.setText(it.userName )
            binding.emailId.setText(it.userEmail)
            // dob is shown as received, without the date conversion the generated date fields use.
            binding.dateOfBirth.setText(it.dob)
        }
    }
}
