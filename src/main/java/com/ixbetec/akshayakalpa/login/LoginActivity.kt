/*
 * Drives phone-number login with a one-time code. The user enters a mobile number, which is
 * validated and sent through loginViewModel, and a successful send result switches the layout to
 * code entry, starts a 45-second resend countdown and begins SMS user-consent retrieval. A
 * consented SMS comes back through onActivityResult, its five-digit code is filled into otpView,
 * and completing the code calls verifyOtp. verifyOtp does either a plain login or a guest sign-up,
 * and its result observers choose the next screen and finish this one. The methods share the
 * mobileNumber, token and countDownTimer fields, and the debounced buttons share mLastClickTime
 * and releaseTime.
 */
package com.ixbetec.akshayakalpa.login

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.app.library.AppSignatureHashHelper
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.ixbetec.akshayakalpa.AKApplication
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.common.MainApisViewModel
import com.ixbetec.akshayakalpa.databinding.ActivityLoginBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.introscreens.DismissListner
import com.ixbetec.akshayakalpa.introscreens.InroPagesViewModel
import com.ixbetec.akshayakalpa.introscreens.IntroScreensActivity
import com.ixbetec.akshayakalpa.login.models.LoginRequest
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.utils.LanguageBottomSheetDialogFragment
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), DismissListner {
    /**
     * Assigned in onCreate before init() runs, and every view access below depends on that order.
     */
    private lateinit var binding: ActivityLoginBinding
    /**
     * Each view model is created lazily by viewModels() on first access and is scoped to this
     * activity.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    private val addressViewModel: AddressViewModel by viewModels()
    private val inroPagesViewModel: InroPagesViewModel by viewModels()
    private val mainApisViewModel: MainApisViewModel by viewModels()

    /**
     * A new timer is created on every startCountdown call, so cancel calls check isInitialized
     * first, because no timer exists before the code-entry view has been shown.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * With the 1000 ms tick interval, the "Resend OTP in N seconds" counter updates once per
     * second for 45 seconds.
     */
    private val countdownDurationMillis: Long = 45000
    private var timeRemainingMillis: Long = countdownDurationMillis
    private var token: String? = null
    /**
     * Taken from the input in sendOtp and reused by verifyOtp for the login request; it stays null
     * until the first send.
     */
    var mobileNumber: String? = null
    private val smsReceiver = MySMSBroadcastReceiver()
    /**
     * Kept so that dismiss() can close the sheet after the chosen language is saved.
     */
    var languageBottomSheet: LanguageBottomSheetDialogFragment? = null
    var languageBottomSheetT: LanguageBottomSheetDialogFragment? = null
    private val RESOLVE_HINT = 1001
    /**
     * Request code for the consent screen; onActivityResult reads the SMS only when the result
     * carries this code.
     */
    private val SMS_CONSENT_REQUEST = 1002234
    private val beginIndex = 40
    private var endIndex = 45
    /**
     * The same map goes to every saveMoengage call, so "Screen_Name" from onCreate and the latest
     * "Mobile_Number" travel with each event.
     */
    private var moengageMap = HashMap<String, String>()

    companion object {
        private val PERMISSION_SMS_RECEIVE_CODE = 100
    }

    /**
     * Receives SMS Retriever broadcasts once startSmsUserConsent is running. On SUCCESS it
     * launches the consent screen carried in the extras, and its answer arrives in
     * onActivityResult; TIMEOUT only logs, and any other status is ignored.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                    val bundle = intent.extras ?: return
                    // The safe cast returns quietly when the status extra is missing or is not a
                    // Status.
                    val status = bundle.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return

                    when (status.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val consentIntent =
                                bundle.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                    ?: return
                            try {
                                startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
                            } catch (e: ActivityNotFoundException) {
                                Log.e("OTPReceiver", "Consent Activity not found: ${e.message}")
                            }
                        }

                        CommonStatusCodes.TIMEOUT -> {
                            Log.e("OTPReceiver", "SMS Retriever timed out.")
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("OTPReceiver", "Exception in SMS receiver: ${e.message}", e)
            }
        }
    }

    /**
     * Called right after the timer starts, so resend stays hidden and disabled until onFinish
     * calls enableResendButton.
     */
    private fun disableResendButton() {
        binding.otpCounter.visibility = View.VISIBLE
        binding.resendOtp.visibility = View.GONE
        binding.resendOtp.isEnabled = false
        binding.resendOtp.isClickable = false
    }

    private fun enableResendButton() {
        binding.otpCounter.visibility = View.GONE
        binding.resendOtp.visibility = View.VISIBLE
        binding.resendOtp.isEnabled = true
        binding.resendOtp.isClickable = true
        binding.resendOtp.text = "Resend OTP"
    }

    /**
     * The observer is registered before the request so that a later result is stored; a result
     * with a null token keeps the previous value. Each call adds another observer.
     */
    private fun getDeviceToken(fcmToken: String) {
        loginViewModel.getTokenResult()?.observe(this) {
            if (it.token != null) token = it.token
        }
        loginViewModel.getDeviceToken(fcmToken)
    }

    /**
     * Called once from onCreate after binding is set. It wires the click listeners and fills
     * localized texts from allResources; a null resource value leaves that text empty.
     */
    private fun init() {
        // token stays null until the device token result arrives. An OTP requested before then is
        // sent with an empty token.
        getDeviceToken(Build.DEVICE)
        visibleLoginScreen()
        binding.launguageName.text = loginViewModel.sessionManager.getAppLanguage()
        // Once the code-entry view shows, the listener set in visibleOtpScreen replaces this one;
        // until then a tap only restarts the countdown.
        binding.resendOtp.setOnClickListener {
            // Debounce: a tap within releaseTime of the last tap on any debounced button is
            // ignored, because they all share mLastClickTime.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            if (this::countDownTimer.isInitialized) {
                countDownTimer.cancel() // Cancel the timer to reset
            }
            startCountdown()
        }

        // Cards get the colour as a card background from Android P onward and as a plain view
        // background below it; parseColor expects a form such as "#RRGGBB".
        val primaryButtonColor = loginViewModel.allResources?.PRIMARYBUTTONCOLOR

        primaryButtonColor?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.verifyOtpCard.setCardBackgroundColor(Color.parseColor(it))
                binding.sendOtpCard.setCardBackgroundColor(Color.parseColor(it))
            } else {
                binding.verifyOtpCard.setBackgroundColor(Color.parseColor(it))
                binding.sendOtpCard.setBackgroundColor(Color.parseColor(it))
            }
        }

        // The language picker becomes clickable only after the languages list arrives, and each
        // emission attaches the listener again. The sheet reports the choice back to this
        // activity's dismiss().
        inroPagesViewModel.languagesListResul()?.observe(this) {
            binding.languageLayout.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                languageBottomSheet = LanguageBottomSheetDialogFragment.newInstance(
                    binding.launguageName, this, true
                )
                languageBottomSheet?.show(
                    supportFragmentManager, "LanguageBottomSheetDialog"
                )
            }
        }
        // Requested after the observer is registered, so the result is delivered to it.
        inroPagesViewModel.getAppLanguages()

        // Texts come from inroPagesViewModel's resources, while the logo, colours, links and OTP
        // texts come from loginViewModel's resources.
        binding.loginTitle.text = inroPagesViewModel.allResources?.LOGINTITLE
        binding.loginTxt.text = inroPagesViewModel.allResources?.LOGINTEXT
        binding.sendOtpBtn.text = inroPagesViewModel.allResources?.SENDOTPBUTTON
        binding.sendOtpTxt.text = inroPagesViewModel.allResources?.SENDOTPTEXT
        binding.termsTxt.text = inroPagesViewModel.allResources?.TANDCTEXT
        binding.polacyTxt.text = inroPagesViewModel.allResources?.PRIVACYTEXT
        Glide.with(this).load(loginViewModel.allResources?.APPLOGO).into(binding.appLogo)
        // ACTION_DIAL opens the dialer with CONTACTLINK filled in but does not place the call.
        binding.contactSupport.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${loginViewModel.allResources?.CONTACTLINK}")
            startActivity(intent)
        }

        binding.verifyOtpCard.setOnClickListener {
            verifyOtp()
        }

        // Any edit dims the verify card to alpha 0.4 and disables it. Completing every digit
        // restores it and verifies at once, so the card mostly serves to resubmit a completed
        // code.
        binding.otpView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                binding.verifyOtpCard.alpha = (0.4.toFloat())
                binding.verifyOtpCard.isClickable = false
                binding.verifyOtpCard.isEnabled = false
            }

            override fun onOTPComplete(otp: String) {
                binding.verifyOtpCard.alpha = (1.toFloat())
                binding.verifyOtpCard.isClickable = true
                binding.verifyOtpCard.isEnabled = true
                verifyOtp()
            }
        })
        // The terms and privacy links open in a WebView dialog titled with the same localized
        // text.
        binding.termsTxt.setOnClickListener {
            showDialog(
                loginViewModel.allResources?.TANDCURL,
                loginViewModel.allResources?.TANDCTEXT
            )
        }
        binding.polacyTxt.setOnClickListener {
            showDialog(
                loginViewModel.allResources?.PRIVACYURL,
                loginViewModel.allResources?.PRIVACYTEXT
            )
        }
        // Stops the countdown and returns to number entry; the SMS receiver registered by
        // initOtpRead stays registered until onDestroy.
        binding.editNo.setOnClickListener {
            if (this::countDownTimer.isInitialized) {
                countDownTimer.cancel()
            }
            visibleLoginScreen()
        }
    }

    /**
     * Runs on every visibleOtpScreen call. It registers the consent receiver before starting user
     * consent, and a null sender lets a matching SMS from any sender qualify.
     */
    private fun initOtpRead() {
        MySMSBroadcastReceiver.initSMSListener(null)
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The flags overload exists from API 33. RECEIVER_EXPORTED lets the Play services
        // broadcast reach the app, and SEND_PERMISSION limits senders to holders of that
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                smsVerificationReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            registerReceiver(smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null)

        // The app signature hashes are only written to the debug log here.
        val appSignatureHelper = AppSignatureHashHelper(this)
        val signatures = appSignatureHelper.getAppSignatures()
        for (signature in signatures) {
            Log.d("AppSignature", "App Hash: $signature")
        }
    }

    /**
     * Returns the first standalone run of exactly five digits, or null. "Code 48213." gives
     * "48213", while "123456" and "A12345" give null because \b needs a non-word character or an
     * edge on both sides.
     */
    private fun parseOneTimeCode(message: String): String? {
        // Look for exactly 5 digits in the message
        val pattern = Regex("\\b\\d{5}\\b")
        return pattern.find(message)?.value
    }


    /**
     * Resets the code view and fills the code-entry texts before validation, but the view switches
     * only when getOtpResult reports success. Both branches save the number and send an analytics
     * event; only a valid number requests a code.
     */
    private fun sendOtp() {
        binding.otpView.resetState()
        binding.otpView.otp = ""
        mobileNumber = binding.mobileNumber.editableText.toString()
        binding.otpTitle.text = loginViewModel.allResources?.OTPTITLE
        binding.otpTxt.text = (loginViewModel.allResources?.OTPTEXT + " " + mobileNumber)
        binding.otpIssueTxt.text = loginViewModel.allResources?.OTPISSUETEXT
        binding.contactSupport.text = loginViewModel.allResources?.CONTACTTEXT

        if (mobileNumber?.let { validateMobileNumber(it) } == true) {
            moengageMap["Mobile_Number"] = mobileNumber.orEmpty()
            loginViewModel.sessionManager.saveMobileNo(mobileNumber.orEmpty())
            saveMoengage(this, moengageMap, "Mobile_Number_Submitted")
            val analyticsBundle = Bundle().apply { putString("Mobile", mobileNumber) }
            AKApplication.sendFirebaseAnalytics("Mobile_number_submitted", analyticsBundle)
            // The !! holds because the let above returns true only for a non-null number.
            loginViewModel.generateAndSendOTP(mobileNumber!!, token.orEmpty())
        } else {
            moengageMap["Mobile_Number"] = mobileNumber.orEmpty()
            loginViewModel.sessionManager.saveMobileNo(mobileNumber.orEmpty())
            saveMoengage(this, moengageMap, "Mobile_Number_Invalidate")
            Toast.makeText(
                this,
                "Please enter valid 10 digit phone number",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * A null URL still shows the titled dialog, but with an empty page; Close only dismisses it.
     */
    private fun showDialog(downloadUrl: String?, title: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        val wv = WebView(this)
        wv.settings.javaScriptEnabled = true
        wv.settings.loadWithOverviewMode = true
        wv.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        wv.isScrollbarFadingEnabled = false
        wv.settings.builtInZoomControls = true
        wv.settings.pluginState = WebSettings.PluginState.ON
        wv.settings.setSupportZoom(true)
        if (downloadUrl != null) {
            wv.loadUrl(downloadUrl)
        }
        // Setting a WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        wv.webViewClient = object : WebViewClient() {}
        builder.setView(wv)
        builder.setPositiveButton("Close") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Replaces the field with a fresh 45-second timer. The resend, editNo and back paths cancel
     * the old timer before calling or reaching this.
     */
    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(countdownDurationMillis, 1000) { // 1000 ms = 1 second
            override fun onTick(millisUntilFinished: Long) {
                timeRemainingMillis = millisUntilFinished
                updateCounterText()
            }

            override fun onFinish() {
                enableResendButton()
            }
        }
        countDownTimer.start()
        // The counter becomes visible here and shows the new time once the first tick calls
        // updateCounterText.
        disableResendButton()
    }

    private fun updateCounterText() {
        // Integer division floors: 44999 ms shows 44 seconds and 999 ms shows 0.
        val seconds = (timeRemainingMillis / 1000).toInt()
        val timeFormatted = "Resend OTP in $seconds seconds"
        binding.otpCounter.text = timeFormatted
    }


    /**
     * matches() needs the whole string to fit. "9876543210" passes, "5876543210" fails on the
     * first digit, and "+919876543210" fails on the "+" and the length.
     */
    private fun validateMobileNumber(mobileNumber: String): Boolean {
        val regex = "[6-9][0-9]{9}"
        return mobileNumber.matches(regex.toRegex())
    }

    /**
     * Builds the request from the number saved by sendOtp and the code currently in otpView, then
     * sends it as either a guest sign-up or a plain login.
     */
    private fun verifyOtp() {
        val request = LoginRequest()
        request.mobileNumber = mobileNumber
        request.verificationCode = binding.otpView.otp
        // getGuestId is read after this call, so whether the guest branch runs depends on what
        // this call leaves in place.
        loginViewModel.sessionManager.RemoveSessionData()
        val analyticsBundle = Bundle().apply { }
        AKApplication.sendFirebaseAnalytics("OTP_submitted", analyticsBundle)
        moengageMap.remove("OTP_Value")
        // Results are only delivered to holders that exist when they arrive, so observe first;
        // an earlier attempt's observer goes, so one result starts one screen.
        loginViewModel.authenticationResult()?.removeObservers(this)
        loginViewModel.authenticationResult()?.observe(this) {
            moengageMap["Mobile_Number"] = mobileNumber.orEmpty()
            loginViewModel.sessionManager.saveMobileNo(mobileNumber.orEmpty())
            saveMoengage(this, moengageMap, "Mobile_Number_Login")
            mainApisViewModel.sessionManager.saveDeviceInfo(true)
            // Only a cityId of exactly 0 goes to SelectCityActivity; null or any other value, such
            // as 3, goes to HomeScreenActivity.
            startActivity(
                if (it.cityId != null && it.cityId == 0) Intent(
                    this, SelectCityActivity::class.java
                ) else Intent(this, HomeScreenActivity::class.java)
            )
            finish()
        }
        // Guest sign-up runs only when a stored guest id is non-empty and the launching intent has
        // a "userId" extra; every other case uses loginWithOTP.
        if (!loginViewModel.sessionManager.getGuestId().isNullOrEmpty()) {
            request.guestUserId = intent.getStringExtra("userId")
            if (request.guestUserId != null) {
                loginViewModel.guestAuthenticationResult()?.removeObservers(this)
                loginViewModel.guestAuthenticationResult()?.observe(this) {
                    // The new address id is moved to the cart and saved, and the guest id is then
                    // cleared.
                    addressViewModel.updateAddressToCart(it.addressId)
                    addressViewModel.sessionManager.saveAddressId(it.addressId)
                    loginViewModel.sessionManager.saveGuestId(null)
                    mainApisViewModel.sessionManager.saveDeviceInfo(true)
                    // The local intent hides the activity's intent, so getIntent() is called
                    // explicitly. A launch from "cart" returns to CartActivity with "from" set to
                    // "share".
                    val intent =
                        if (("cart" == getIntent().getStringExtra("from"))) Intent(
                            this, CartActivity::class.java
                        ).putExtra("from", "share")
                        else Intent(this, HomeScreenActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                loginViewModel.guestUserSignUp(request)
            } else loginViewModel.loginWithOTP(request)
        } else loginViewModel.loginWithOTP(request)
    }

    /**
     * Resets to number entry: verify is disabled, the code is cleared and the debounced send
     * listener is attached again. It is called from init, editNo and back.
     */
    private fun visibleLoginScreen() {
        binding.languageLayout.visibility = View.VISIBLE
        binding.mobileNumber.isFocusableInTouchMode = true
        binding.mobileNumber.requestFocus()
        binding.mobileNumber.isClickable = true
        binding.verifyOtpCard.alpha = (0.4.toFloat())
        binding.verifyOtpCard.isClickable = false
        binding.verifyOtpCard.isEnabled = false
        binding.mobileNumberLayout.visibility = View.VISIBLE
        binding.otpLayout.visibility = View.GONE
        binding.otpCounter.visibility = View.VISIBLE
        binding.resendOtp.visibility = View.GONE
        binding.otpView.otp = ""
        binding.sendOtpCard.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            sendOtp()
        }
    }

    /**
     * Runs on every successful send result, first send and resend alike. Each run registers the
     * receiver again and restarts the countdown.
     */
    private fun visibleOtpScreen() {
        showKeyboard(this, binding.otpView)
        binding.languageLayout.visibility = View.INVISIBLE
        binding.mobileNumberLayout.visibility = View.GONE
        binding.otpLayout.visibility = View.VISIBLE
        binding.mobileNumber.isFocusable = false
        // Resend shows the resent-code dialog and then sends again; success leads back into this
        // method.
        binding.resendOtp.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            otpSent()
            sendOtp()
        }
        initOtpRead()
        startCountdown()
    }

    override fun asiignDialog(languageBottomSheet: LanguageBottomSheetDialogFragment) {
    }

    /**
     * Saves both language values and requests fresh resources without waiting for them. It then
     * restarts this activity so that init reads the texts again.
     */
    override fun dismiss(language: String, appLanguage: String) {
        loginViewModel.sessionManager.saveLanguage(language)
        loginViewModel.sessionManager.saveAppLanguage(appLanguage)
        mainApisViewModel.getAppResources("api/ak-utils/getAppResources")
        languageBottomSheet?.dismiss()
        startActivity(
            Intent(
                this,
                LoginActivity::class.java
            )
        )
        finish()
    }

    /**
     * Acts only on the consent request code with RESULT_OK. A message without a five-digit code
     * clears the field, while a refused consent leaves it as typed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Get SMS message content
                val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) {
                    binding.otpView.otp = parseOneTimeCode(message) ?: ""
                }
            }
        }
    }

    /**
     * From code entry, back returns to number entry without leaving. A launch from "cart" uses the
     * normal back; any other case goes to the intro screens.
     */
    override fun onBackPressed() {
        if (binding.otpLayout.visibility == View.VISIBLE) {
            if (this::countDownTimer.isInitialized) {
                countDownTimer.cancel()
            }
            visibleLoginScreen()
        }
        else if ("cart" == getIntent().getStringExtra("from")) super.onBackPressed()
        else {
            startActivity(Intent(this, IntroScreensActivity::class.java))
            finish()
        }
    }

    /**
     * The order matters: inflate and set the binding, then init, then the view-model observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        moengageMap["Screen_Name"] = "Login_Page"
        binding.backClick.setOnClickListener {
            if ("cart" == getIntent().getStringExtra("from")) {
                onBackPressed()
            } else {
                startActivity(Intent(this, IntroScreensActivity::class.java))
                finish()

            }
        }
        binding.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Exactly 10 characters: the keyboard hides when the tenth digit is typed and
                // stays hidden while the text remains that length.
                if (s.toString().length == 10) {
                    // Hide keyboard when 10 digits are entered
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.mobileNumber.windowToken, 0)
                }
            }
        })
        init()
        // A true responce opens code entry; otherwise the server's errorMessage is shown.
        loginViewModel.getOtpResult()?.observe(this) {
            if (it!!.responce == true) {
                visibleOtpScreen()
            } else {
                Toast.makeText(this, it.errorMessage, Toast.LENGTH_LONG).show()
            }
        }
        // Both error streams show a toast and send a "Login" log entry; they differ only in which
        // happens first.
        loginViewModel.getErrorMessages()?.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            mainApisViewModel.sendLogInformation(
                createLogRequest(
                    "Log",
                    "Login",
                    it,
                    "LoginActivity",
                    mainApisViewModel.sessionManager
                )
            )
        }
        loginViewModel.getErrorMessagesToast()?.observe(this) {
            mainApisViewModel.sendLogInformation(
                createLogRequest(
                    "Log",
                    "Login",
                    it,
                    "LoginActivity",
                    mainApisViewModel.sessionManager
                )
            )
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        // The loader overlay follows the loading flag, visible while true and gone otherwise.
        loginViewModel.isLoading()?.observe(this) {
            binding.loaderLayout.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Cancelling the timer stops ticks from touching views after destroy. unregisterReceiver
     * throws IllegalArgumentException if code entry never registered the receiver, and that is
     * caught here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        try {
            unregisterReceiver(smsVerificationReceiver)
        } catch (e: IllegalArgumentException) {
            Log.w("OTPReceiver", "Receiver already unregistered: ${e.message}")
        }
    }

    /**
     * Shows the resent-code notice in a custom layout; the transparent window background lets the
     * layout's own shape show, and OK dismisses it.
     */
    fun otpSent() {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.resend_otp_dialog, null)
        builder.setView(dialogView)

        val okButton = dialogView.findViewById<TextView>(R.id.ok_button)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        okButton.setOnClickListener { alertDialog.dismiss() }
    }
}
