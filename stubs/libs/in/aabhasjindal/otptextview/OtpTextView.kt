// Stand-in for aabhasjindal OtpView (not served): a digit field that tells its listener of each
// change and hands over the code once all digits are in. The app's codes have five digits
// (LoginActivity.parseOneTimeCode looks for five).
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EditText(context, attrs) {

    private var otpListener: OTPListener? = null

    var otp: String?
        get() = text?.toString()
        set(value) = setText(value ?: "")

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val listener = otpListener ?: return
                listener.onInteractionListener()
                if (s != null && s.length == LENGTH) listener.onOTPComplete(s.toString())
            }
        })
    }

    fun setOtpListener(listener: OTPListener) {
        otpListener = listener
    }

    /** Drops an error mark and shows the field in its normal state. */
    fun resetState() {
        error = null
    }

    private companion object {
        const val LENGTH = 5
    }
}
