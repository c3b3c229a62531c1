// Stand-in for aabhasjindal OtpView (not served): the listener LoginActivity gives the OTP view.
package `in`.aabhasjindal.otptextview

interface OTPListener {
    /** Called on every change of the entered digits. */
    fun onInteractionListener()

    /** Called once all digits are entered. */
    fun onOTPComplete(otp: String)
}
