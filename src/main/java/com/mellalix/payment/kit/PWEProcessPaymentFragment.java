/*
 * Runs a card, net-banking or e-NACH payment inside a WebView and passes the final result to the
 * hosting coupons activity. A bundled auto-submit HTML page reads the selected payment details and
 * the submit endpoint through the PwePayStatus JavaScript bridge. When auto-OTP is set up for the
 * chosen mode, it asks the user, through the SMS User Consent API, to share the bank's OTP
 * message. It pulls the code out with a configured regex and injects a helper script into the
 * loaded page. Control then moves back and forth: Java evaluates a pwe_* function in the page, the
 * page calls a pweApproveOtpStep* bridge method, and each answer either starts the next evaluation
 * or switches the OTP bottom sheet to a copy-it-yourself state. Shared fields such as
 * smsRetrieverActive, otpStep, otp_message and otp_code carry this state between the UI thread,
 * the bridge thread, timers and the background download.
 */
package com.mellalix.payment.kit;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import custom_ui_components.loader.PWELoaderFactory;

import datamodels.PWEStaticDataModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment must be attached to an activity while it runs, because nearly every step calls
 * getLifecycleActivity() for assets, receivers, runOnUiThread or the clipboard.
 */
public class PWEProcessPaymentFragment extends Fragment {

    /**
     * Views of the auto-OTP bottom sheet. They are assigned only in openApproveOtpPopup, so the
     * sheet-state and error methods that touch them work only after that popup has been built.
     */
    private Button confirmOtpButton, closeOtpButton;
    private LinearLayout copyOtpPopupLayout;
    private TextView otpTextView, remainingTimeText;
    private RelativeLayout progressBarHolder;
    ProgressBar circularProgressBar;
    TextView statusText;

    private Handler uiHandler;
    /**
     * otpTimer drives the auto-submit countdown and otpPollingTimer waits for the consented SMS
     * text; onDestroy cancels both.
     */
    private Timer otpTimer, otpPollingTimer;
    private TimerTask otpTimerTask;

    private MerchentPaymentInfoHandler paymentInfoHandler;
    private PWEGeneralHelper generalHelper;
    /**
     * Set only when the host is a PWECouponsActivity; onResponse sends every final payment result
     * to it.
     */
    private PWECouponsActivity couponsActivity;

    private View rootView;
    private WebView webView;

    /**
     * urlOverridden records a redirect between onPageStarted and onPageFinished. jsFileInjected
     * tells pweSrptLoaded that the downloaded fallback script was used. smsRetrieverActive is the
     * switch for the whole auto-OTP flow and is cleared when consent setup fails or the page
     * script throws. smsConsentGiven limits consent handling to one message. smsReceiverRegistered
     * lets onDestroy unregister only a receiver that was actually registered.
     */
    private boolean urlOverridden, jsFileInjected, smsRetrieverActive, smsConsentGiven, autoOtpEnabled, smsReceiverRegistered;

    /**
     * Written by the WebViewClient on the UI thread and read by bridge getters on the WebView's
     * JavaScript thread, so it is volatile for cross-thread visibility. True means the current
     * page is the locally loaded data: auto-submit page.
     */
    private volatile boolean autoSubmitPageLoaded = false;

    public Dialog bottom_sheet_auto_otp;
    /**
     * otp_message and otp_code use "NA" to mean nothing has arrived or matched yet. javascring
     * holds the helper script text downloaded by getOptJSString.
     */
    public String otp_message, javascring, otp_code;
    /**
     * otp_rem_timer_count is the number of seconds left in the auto-submit countdown.
     * check_otp_existance_break_count is the count at which the page is asked whether the OTP
     * field still holds the code.
     */
    public int otp_rem_timer_count, check_otp_existance_break_count;
    /**
     * Guards extractOtp so the helper script is injected and the popup is opened at most once per
     * fragment.
     */
    public boolean import_script_called;

    /**
     * Payment inputs copied from MerchentPaymentInfoHandler in onCreateView and handed to the page
     * through the bridge getters.
     */
    private String selectedCouponIds, merchantAccessKey, paymentOption, discountCouponCode, enachAccountNumber, enachAccountHolderName, enachAccountType;
    private String bankName, cardNumber, nameOnCard, cardType, emiDict, expDate, otherBankName, userAgent, device, debitCardFlag, cvv, bankCode;
    /**
     * otpStep holds the submit phase the page last reported, starting at "first_step_submit";
     * pweApproveOtpStep4 and pweApproveOtpStep5 branch on it, and submitOtp passes it back to the
     * page.
     */
    private String savedCardFlag, savedCardId, savedCardCvv, autoOtpJsUrl, autoOtpRegEx, otpStep, autoOtpExtraData, pweAction;

    /**
     * Non-null only when the fragment is recreated; setupWebView then restores the WebView history
     * instead of loading the auto-submit page again.
     */
    private Bundle savedState;

    /**
     * Current value of the circular progress bar, counted from 0 up to 100 by the animation thread
     * and read by runnables posted to the main thread.
     */
    int progressValue;

    /**
     * Fills every field with a default so the bridge getters have a value before onCreateView
     * copies the real ones. The countdown values set here are replaced in onCreateView with 15 and
     * 8.
     */
    public PWEProcessPaymentFragment() {

        selectedCouponIds = "";
        merchantAccessKey = "";
        paymentOption = "";
        bankName = "";
        cardNumber = "";
        nameOnCard = "";
        cardType = "";
        emiDict = "";
        expDate = "";
        otherBankName = "";
        userAgent = "";
        device = "";
        urlOverridden = false;
        debitCardFlag = "off";
        cvv = "";
        discountCouponCode = "";
        bankCode = "";
        savedCardFlag = "";
        savedCardId = "";
        savedCardCvv = "";
        pweAction = "";
        enachAccountNumber = "";
        enachAccountHolderName = "";
        enachAccountType = "";

        savedState = null;
        smsConsentGiven = false;
        otp_rem_timer_count = 10;
        check_otp_existance_break_count = 5;

        otp_message = "NA";
        otp_code = "NA";
        import_script_called = false;
        autoOtpJsUrl = "";
        autoOtpRegEx = "";
        smsRetrieverActive = false;
        progressValue = 0;
        javascring = "";
        jsFileInjected = false;
        otpStep = "first_step_submit";
        autoOtpExtraData = "";
        autoOtpEnabled = false;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The saved bundle is kept so that setupWebView can decide between restoring and
        // reloading.
        savedState = savedInstanceState;
        super.onCreate(savedState);

        paymentInfoHandler = new MerchentPaymentInfoHandler(getLifecycleActivity());
        generalHelper = new PWEGeneralHelper(getLifecycleActivity());

        final FragmentActivity mActivity = getLifecycleActivity();
        // Any other host leaves couponsActivity null.
        if (mActivity instanceof PWECouponsActivity) {
            couponsActivity = (PWECouponsActivity) mActivity;
        }

        // Each new payment view starts as "pending"; onPause writes the current shared status back
        // to the handler.
        PWEStaticHelper.PWE_CURRENT_TRXN_STATUS = "pending";

        paymentInfoHandler.setPweLastTransactionStatus(PWEStaticHelper.PWE_CURRENT_TRXN_STATUS);
        paymentInfoHandler.setIsTxnSessionExpire(false);

        selectedCouponIds = paymentInfoHandler.getSelectedCouponIdList();
        merchantAccessKey = paymentInfoHandler.getMerchantAccessKey();
        paymentOption = paymentInfoHandler.getSelectedPaymentOption();
        bankName = paymentInfoHandler.getSelectedBankName();
        userAgent = "userAgent";
        device = "device";
        cardNumber = paymentInfoHandler.getSelectedCardNumber();
        nameOnCard = paymentInfoHandler.getSelectedNameOnCard();
        cardType = paymentInfoHandler.getSelectedCardType();
        expDate = paymentInfoHandler.getSelectedExpDate();
        debitCardFlag = paymentInfoHandler.getNoCVVFlag();
        savedCardFlag = paymentInfoHandler.getSelectedSavedCardFlag();
        savedCardId = paymentInfoHandler.getSelectedCardID();
        savedCardCvv = paymentInfoHandler.getSelectedSavedCardCvv();
        otherBankName = paymentInfoHandler.getSelectedOtherBankName();
        cvv = paymentInfoHandler.getSelectedCVVString();
        emiDict = paymentInfoHandler.getSelectedEMIDict();
        bankCode = paymentInfoHandler.getSelectedbankCode();
        discountCouponCode = paymentInfoHandler.getAppliedDiscountCouponCode();
        enachAccountNumber = paymentInfoHandler.getPWEEnachAccountNumber();
        enachAccountHolderName = paymentInfoHandler.getPWEEnachAccountHolderName();
        enachAccountType = paymentInfoHandler.getPWEEnachAccountType();

        // Cookies are cleared before the WebView loads anything, so the payment page does not
        // start with cookies left from an earlier session.
        removeCookies();

        // The root view must be inflated before setupWebView, which finds the WebView inside it.
        rootView = inflater.inflate(R.layout.fragment_pwe_process_payment, container, false);

        // The script URL passes through validateJS first. The helper decides whether auto-OTP
        // applies from the extra data, the payment mode and the bank code together.
        autoOtpJsUrl = generalHelper.validateJS(paymentInfoHandler.getAutoOtpJURL());
        autoOtpRegEx = paymentInfoHandler.getAutoOtpRegEx();
        autoOtpExtraData = paymentInfoHandler.getAutoOtpExtraData();
        autoOtpEnabled = generalHelper.checkAutoOtpEnableForMode(autoOtpExtraData, paymentOption, bankCode);

        smsConsentGiven = false;
        // With 15 and 8, the countdown shows 15s down to 1s and runs the OTP-field check right
        // after showing 9s, once the counter drops to 8.
        otp_rem_timer_count = 15;
        check_otp_existance_break_count = 8;

        setupWebView();

        // Auto-OTP starts only when the script URL and regex are both non-empty and the mode is
        // enabled. The script text is downloaded in the background so a fallback is ready if the
        // page cannot load the script by URL, and listening for the consent SMS starts at the same
        // time.
        if (!autoOtpJsUrl.equals("") && (!autoOtpRegEx.equals("")) && autoOtpEnabled) {

            smsRetrieverActive = true;
            otpStep = "first_step_submit";
            new getOptJSString().execute();
            startSmsRetriever();
        }

        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (otpTimer != null) {
            otpTimer.cancel();
        }
        if (otpPollingTimer != null) {
            otpPollingTimer.cancel();
        }

        // Exceptions are swallowed so teardown goes on. This also covers the case where no sheet
        // was ever created and bottom_sheet_auto_otp is still null.
        try {

            if (smsReceiverRegistered) {
                getLifecycleActivity().unregisterReceiver(smsVerificationReceiver);
            }
            bottom_sheet_auto_otp.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        // Keeps the handler's last-transaction status in step with the shared static status
        // whenever the fragment leaves the foreground.
        paymentInfoHandler.setPweLastTransactionStatus(PWEStaticHelper.PWE_CURRENT_TRXN_STATUS);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the WebView's page history in the bundle that onCreateView later passes to
        // setupWebView for restoreState.
        webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    private void setupWebView() {

        webView = rootView.findViewById(R.id.webview_process_payment);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is required: the auto-submit page reads its data through the bridge, and
        // every OTP step is an evaluated script.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks http sub-resources inside https pages. The API exists only from Lollipop on,
            // hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // The payment pages are always fetched fresh and never served from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // The client tracks redirects, flags whether the current page is the data: page, and
        // restarts OTP polling after each page finishes.
        webView.setWebViewClient(new PaymentWebViewClient());

        final PWEPaymentStatus pweOtpStatus = new PWEPaymentStatus();
        // Page scripts and the injected OTP scripts reach Java under the global name PwePayStatus,
        // for example PwePayStatus.pweExceptionFound(error).
        webView.addJavascriptInterface(pweOtpStatus, "PwePayStatus");

        // Payment mode "test" selects the test base URL; any other value selects the live one. The
        // page reads the result through getPweAction.
        if (paymentInfoHandler.getPaymentMode().equals("test")) {
            pweAction = PWEStaticDataModel.REST_BASE_URL_TEST + "/webservice/submitInitiatePayment";
        } else {
            pweAction = PWEStaticDataModel.REST_BASE_URL + "/webservice/submitInitiatePayment";
        }

        String postData = readAutoSubmitHtml();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            WebView.setWebContentsDebuggingEnabled(false);
        }

        // A restored page is not the local data: page, so sensitive getters start out blank. A
        // fresh load marks the auto-submit page as loaded before it starts, and onPageStarted then
        // recomputes the flag from the URL.
        if (savedState != null) {
            autoSubmitPageLoaded = false;
            webView.restoreState(savedState);
        } else {
            autoSubmitPageLoaded = true;
            // loadData serves the asset HTML under a data: URL, which onPageStarted recognises.
            webView.loadData(postData, "text/html", "UTF-8");
        }

    }

    final Handler mainHandler = new Handler();

    /**
     * Receives the Play services broadcast that a matching SMS arrived. It does not read the
     * message itself; it starts the consent screen, whose result arrives in onActivityResult.
     */
    public BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts that arrive after auto-OTP has been switched off are ignored.
            if (smsRetrieverActive == true) {
                try {
                    if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {

                        Bundle extras = intent.getExtras();
                        Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                        // Only the first successful retrieval starts the consent screen. Request
                        // code 2 is the value onActivityResult checks for. Any exception,
                        // including a missing status extra, is swallowed.
                        if (smsRetrieverStatus.getStatusCode() == CommonStatusCodes.SUCCESS && !smsConsentGiven) {
                            Intent consentIntent = (Intent) extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                            try {
                                startActivityForResult(consentIntent, 2);
                            } catch (ActivityNotFoundException e) {
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Adds a script tag pointing at autoOtpJsUrl to the current page. Its onload and onerror
     * handlers call back through the bridge, which then either calls the helper's detection
     * function or falls back to the downloaded script text.
     */
    private void injectOtpScript() {

        String otpJS = "javascript:" + "var otpjs = document.createElement(\"script\");" +
                "otpjs.src='" + autoOtpJsUrl + "';";

        otpJS += "otpjs.onload=function(){PwePayStatus.OTPPWEJsLoaded();};";
        otpJS += "otpjs.onerror=function(){PwePayStatus.OTPPWEJsNotLoaded();};";
        otpJS += "document.body.appendChild(otpjs);";

        // evaluateJavascript exists only from KitKat on; older versions run the same javascript:
        // URL through loadUrl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(otpJS, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        } else {
            webView.loadUrl(otpJS);
        }
    }

    /**
     * Runs the downloaded helper script text directly in the page when the script tag could not
     * load it. If the download failed, javascring is empty and nothing runs.
     */
    private void injectFallbackScript() {

        final String mainJs = "javascript:" + javascring;
        // Set before evaluation so that when the evaluated script calls pweSrptLoaded, that method
        // knows to start the field detection.
        jsFileInjected = true;

        try {

            // Called from a bridge method on the WebView's JavaScript thread, while WebView calls
            // must happen on the UI thread.
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(mainJs, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    } else {
                        webView.loadUrl(mainJs);
                    }
                }
            });

        } catch (Exception e) {
        } catch (Error err) {
        }
    }

    private void startSmsRetriever() {
        try {

            // A null sender means a message from any sender can trigger the consent flow. The task
            // only arms the listener; the message arrives later through the receiver.
            Task<Void> task = SmsRetriever.getClient(getLifecycleActivity()).startSmsUserConsent(null);

            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    try {

                        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                        // The receiver is registered only after the task succeeds. Requiring
                        // SmsRetriever.SEND_PERMISSION limits deliveries to senders holding that
                        // permission.
                        getLifecycleActivity().registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
                        smsReceiverRegistered = true;
                    } catch (Exception e) {
                    } catch (Error err) {
                    }
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    // Without the consent listener the auto-OTP flow is switched off, so later
                    // bridge callbacks go straight to the error messages.
                    smsRetrieverActive = false;
                }
            });
        } catch (Exception e) {
            smsRetrieverActive = false;
        }

    }

    /**
     * Object exposed to page JavaScript as PwePayStatus. Its methods run on the WebView's
     * JavaScript thread, which is why those that touch the WebView or views post to the UI thread
     * first.
     */
    public class PWEPaymentStatus {

        /*
         * Receives the payment result from the page and forwards it to the coupons activity.
         */
        @JavascriptInterface
        public void onResponse(String response) {

            try {
                // Malformed JSON or a missing "flag" throws JSONException; the response is then
                // dropped and nothing reaches the merchant.
                final JSONObject json = new JSONObject(response);
                final String flag = json.getString("flag");
                final String responseData = response;

                getLifecycleActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // flag "1" is the error path. Any other flag is read as a completed
                        // transaction whose "status" decides the outcome.
                        if (flag.equals("1")) {
                            try {
                                String err_status = "";
                                String err_msg = "";

                                try {
                                    // A missing "error_status" throws here, so nothing is sent.
                                    // Missing "msg" and "msg_desc" fall back to default texts.
                                    err_status = json.getString("error_status");
                                    err_msg = json.optString("msg", "Transaction failed");
                                    String err_text = json.optString("msg_desc", PWEStaticDataModel.ERROR_DESC_STR);

                                    // Errors marked "cardvalidation" are not sent to the merchant,
                                    // so the payment view stays open.
                                    if (!err_status.equals("cardvalidation")) {
                                        couponsActivity.sendFailedResponseMerchant(err_msg, err_text, "trxn_not_allowed");
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            String status = "";
                            try {
                                // A missing status leaves "", which takes the failure branch. For
                                // example, {"flag":"0","status":"success"} returns RESULT_OK and
                                // {"flag":"0"} returns RESULT_CANCELED.
                                status = json.getString("status");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (status.equals("success")) {
                                couponsActivity.sendResponseToMerchant("payment_successfull", responseData, Activity.RESULT_OK);
                            } else {
                                couponsActivity.sendResponseToMerchant("payment_failed", responseData, Activity.RESULT_CANCELED);
                            }
                        }

                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Error err) {

            }
        }

        @JavascriptInterface
        public String getAccessKeyFromApp() {
            // Sensitive getters such as this one pass their value through forAutoSubmitPage, so
            // they return data only while the local data: page is showing and return "" on any
            // other page.
            return forAutoSubmitPage(merchantAccessKey);
        }

        @JavascriptInterface
        public String getPaymentOptionFromApp() {
            // Unguarded getters such as this one return their value to whatever page is loaded.
            return paymentOption;
        }

        @JavascriptInterface
        public String getBankNameFromApp() {
            return bankName;
        }

        @JavascriptInterface
        public String getCardNumFromApp() {
            return forAutoSubmitPage(cardNumber);
        }


        @JavascriptInterface
        public String getDiscountCodeFromApp() {
            return discountCouponCode;
        }

        @JavascriptInterface
        public String getNameOnCardFromApp() {
            return forAutoSubmitPage(nameOnCard);
        }

        @JavascriptInterface
        public String getCardTypeFromApp() {
            return cardType;
        }

        @JavascriptInterface
        public String getEMIDictFromApp() {
            return emiDict;
        }

        @JavascriptInterface
        public String getExpDateFromApp() {
            return forAutoSubmitPage(expDate);
        }

        @JavascriptInterface
        public String getOtherBankNameFromApp() {
            return otherBankName;
        }

        @JavascriptInterface
        public String getUserAgentFromApp() {
            return userAgent;
        }

        @JavascriptInterface
        public String getDeviceFromApp() {
            return device;
        }

        @JavascriptInterface
        public String getisMobileFromApp() {
            // Always reports "1" to the page.
            return "1";
        }

        @JavascriptInterface
        public String getCheckBoxDebitFromAPP() {
            return debitCardFlag;
        }

        @JavascriptInterface
        public String getCVVFromApp() {
            return forAutoSubmitPage(cvv);
        }

        @JavascriptInterface
        public String getBankCodeFromApp() {
            return bankCode;
        }

        @JavascriptInterface
        public String getCheckBoxCardDetailFromApp() {
            return savedCardFlag;
        }

        @JavascriptInterface
        public String getSavedCardIdFromApp() {
            return forAutoSubmitPage(savedCardId);
        }

        @JavascriptInterface
        public String getSavedCardCVVFromApp() {
            return forAutoSubmitPage(savedCardCvv);
        }

        @JavascriptInterface
        public String getEnachActNoFromApp() {
            return forAutoSubmitPage(enachAccountNumber);
        }

        @JavascriptInterface
        public String getEnachActHolderNameFromApp() {
            return forAutoSubmitPage(enachAccountHolderName);
        }

        @JavascriptInterface
        public String getEnachActTypeFromApp() {
            return forAutoSubmitPage(enachAccountType);
        }

        @JavascriptInterface
        public String getSelectedCouponFromApp() {
            // Concatenating with "" turns a null coupon list into the text "null" instead of a
            // null return.
            return selectedCouponIds + "";
        }

        @JavascriptInterface
        public String getPweAction() {
            // The endpoint chosen in setupWebView from the payment mode.
            return pweAction;
        }

        @JavascriptInterface
        public void OTPPWEJsLoaded() {

            // While auto-OTP is active, asks the loaded helper to look for the OTP field for this
            // mode, bank and extra data. Any page-side exception goes to pweExceptionFound.
            if (smsRetrieverActive == true) {
                final String javScript;

                javScript = "try { pwe_check_for_otp_field('" + paymentOption + "', '" + bankCode + "', '" + autoOtpExtraData + "'); } catch(error){ PwePayStatus.pweExceptionFound(error);};";

                // post moves the evaluation from the bridge thread onto the WebView's UI thread.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                webView.evaluateJavascript(javScript, new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                    }
                                });
                            } else {
                                webView.loadUrl(javScript);
                            }

                        } catch (Exception e) {
                        }
                    }
                });
            } else {
                showOtpError("FIRST");
            }
        }

        @JavascriptInterface
        public void OTPPWEJsNotLoaded() {

            if (smsRetrieverActive == true) {
                // The script tag failed to load, so the helper text downloaded earlier is
                // evaluated directly instead.
                injectFallbackScript();

            } else {
                showOtpError("FIRST");
            }

        }

        @JavascriptInterface
        public void pweSrptLoaded() {

            if (smsRetrieverActive == true) {

                // The call starts field detection only on the fallback path. After a normal
                // script-tag load, OTPPWEJsLoaded has already started it.
                if (jsFileInjected == true) {
                    loadedPweJsFromFile();
                }

            } else {
                showOtpError("FIRST");
            }
        }

        @JavascriptInterface
        public void pweApproveOtpStep2(int otp_length) {

            if (smsRetrieverActive == true) {

                // The page reports the length of the OTP field it found. A length of 1 is accepted
                // for any code, and otherwise the length must equal the code's. For example, with
                // otp_code "483920", a length of 6 or 1 fills the code, while a length of 4 shows
                // the SECOND error.
                if (otp_length == 1 || otp_length == otp_code.length()) {

                    // The sheet switches to its progress state before the fill script is posted.
                    startProgressAnimation();
                    updateOtpSheetState("PROCEED");
                    fillOtp(otp_code);
                } else {
                    showOtpError("SECOND");
                }
            } else {
                showOtpError("SECOND");
            }
        }

        @JavascriptInterface
        public void pweApproveOtpStep3(boolean is_otp_filled) {
            try {

                if (smsRetrieverActive == true) {

                    // After a successful fill, looks for the submit control; the result comes back
                    // through pweApproveOtpStep4.
                    if (is_otp_filled == true) {
                        findSubmitField();
                    } else {
                        showOtpError("THIRD");
                    }
                } else {
                    showOtpError("THIRD");
                }
            } catch (Exception e) {
                showOtpError("THIRD");
            }
        }

        @JavascriptInterface
        public void pweApproveOtpStep4(boolean is_submit_available) {
            try {

                if (smsRetrieverActive == true) {

                    if (is_submit_available == true) {

                        // In the first phase the countdown lets the user watch or cancel before
                        // the code is sent automatically. In the second phase the code is
                        // submitted at once. Any other step value is treated as an error.
                        if (otpStep.equals("first_step_submit")) {
                            startOtpCountdown();
                        } else if (otpStep.equals("second_step_submit")) {

                            if (smsRetrieverActive == true) {
                                submitOtp();
                            } else {
                                showOtpError("FOUR");
                            }
                        } else {
                            showOtpError("FOUR");
                        }
                    } else {
                        showOtpError("FOUR");
                    }
                } else {
                    showOtpError("FOUR");
                }
            } catch (Exception e) {
                showOtpError("FOUR");
            }
        }

        @JavascriptInterface
        public void pweApproveOtpStep5(boolean is_payment_successful, String otp_step) {
            // A failure reported while already in the second phase is final: the page's step is
            // recorded and the user is told to submit manually.
            if (otpStep.equals("second_step_submit") && !is_payment_successful) {
                otpStep = otp_step;
                showOtpError("SEVENTH");
                return;
            }

            // The page's reported phase becomes the current otpStep before the outcome is handled.
            otpStep = otp_step;
            try {

                if (smsRetrieverActive == true) {
                    // A failure that moves into the second phase retries after 4 seconds.
                    // findSubmitField then leads back through pweApproveOtpStep4 to submitOtp. A
                    // failure with "completed" shows the FIVE error, and any success closes the
                    // sheet.
                    if (!is_payment_successful && otpStep.equals("second_step_submit")) {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                findSubmitField();
                            }

                        }, 4000);

                    } else if (!is_payment_successful && otpStep.equals("completed")) {

                        showOtpError("FIVE");
                    } else {
                        dismissAutoOtpSheet();
                    }
                } else {
                    showOtpError("FIVE");
                }
            } catch (Exception e) {
                showOtpError("FIVE");
            }
        }

        @JavascriptInterface
        public void pweExceptionFound(String error) {

            // Any exception in an injected call switches auto-OTP off for the rest of this
            // fragment, so later callbacks show errors.
            smsRetrieverActive = false;
            showOtpError("FIRST");
        }

        @JavascriptInterface
        public void pweOtpExistsSign(boolean is_otp_exists) {

            try {
                // The reply to checkOtpExists during the countdown. An empty field, or auto-OTP
                // being off, shows the SIXTH error, which also cancels the countdown through
                // showOtpError.
                if (!is_otp_exists || smsRetrieverActive == false) {

                    showOtpError("SIXTH");
                }
            } catch (Exception e) {
                showOtpError("SIXTH");
            }
        }
    }

    private String forAutoSubmitPage(String value) {
        // Returns value only while the local auto-submit page is loaded. For example, with a card
        // number "4111…" the getter returns the number on the data: page and "" once the WebView
        // has moved to a bank page.
        return autoSubmitPageLoaded ? value : "";
    }

    /**
     * Asks the page whether the OTP field still holds the code; the page answers through
     * pweOtpExistsSign. It is called from the countdown at its midpoint.
     */
    private void checkOtpExists() {
        webView.post(new Runnable() {
            public void run() {
                try {

                    String pweCheckOtpExists = "try { pwe_check_otp_exists_in_field(); } catch(error){ PwePayStatus.pweExceptionFound(error);};";

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(pweCheckOtpExists, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    } else {
                        webView.loadUrl(pweCheckOtpExists);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Asks the page helper to locate the submit control. The answer comes back as
     * pweApproveOtpStep4's is_submit_available.
     */
    private void findSubmitField() {

        try {

            webView.post(new Runnable() {
                public void run() {
                    try {

                        String pweFindSubmitField = "try{ pwe_find_submit_field(); } catch(error){ PwePayStatus.pweExceptionFound(error);};";

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript(pweFindSubmitField, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        } else {
                            webView.loadUrl(pweFindSubmitField);
                        }

                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Places the extracted code into the page's OTP field. It posts to the WebView because its
     * caller, pweApproveOtpStep2, runs on the bridge thread.
     */
    private void fillOtp(String otp) {
        final String javScript = "try { pwe_fill_otp('" + otp + "'); } catch(error){ PwePayStatus.pweExceptionFound(error);};";

        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(javScript, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    } else {
                        webView.loadUrl(javScript);
                    }

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Loads the bundled auto-submit page from the app's assets as one string.
     */
    private String readAutoSubmitHtml() {

        StringBuilder buf = new StringBuilder();
        try {
            InputStream json = getLifecycleActivity().getAssets().open("pwe-auto-submit.html");
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(json));
            String str;

            while ((str = in.readLine()) != null) {
                // readLine strips line breaks, so each line of the asset is appended directly
                // after the previous one.
                buf.append(str);
            }
            in.close();
        } catch (IOException e) {
            // On a read error the method returns whatever was read so far, possibly an empty page.
            e.printStackTrace();
        }

        return buf + "";
    }

    /**
     * Starts a one-second poll that waits until onActivityResult has stored a message. It is
     * called after every page finish while auto-OTP is active, and any earlier polling timer is
     * cancelled so only one runs.
     */
    private void startOtpPolling() {

        final Handler handler = new Handler();
        final Timer timer = new Timer();
        if (otpPollingTimer != null) {
            otpPollingTimer.cancel();
        }
        otpPollingTimer = timer;
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {

                        // The timer stops after the first extraction attempt, even if the regex
                        // found nothing. Because import_script_called is still false in that case,
                        // the next page finish starts polling again and retries the extraction.
                        if (!otp_message.equals("NA") && !import_script_called) {
                            extractOtp();
                            timer.cancel();
                        }
                    }
                });
            }
        };

        timer.scheduleAtFixedRate(doAsynchronousTask, 0, 1000);

    }

    private void extractOtp() {
        try {

            // A single pass turns each pair of spaces into one, so "OTP  is" becomes "OTP is",
            // while a run of four spaces becomes two.
            otp_message = otp_message.replace("  ", " ");

            // Create a Pattern object
            Pattern r = Pattern.compile(autoOtpRegEx);

            // Now create matcher object.
            Matcher m = r.matcher(otp_message);
            // Every match overwrites the previous one, so the last match wins. For example, "Txn
            // 4821 OTP 736201" with the regex \d{6} yields "736201". An invalid regex throws and
            // is swallowed.
            while (m.find()) {
                otp_code = m.group(0);
            }

            // With no match, otp_code stays "NA" and nothing is injected or shown.
            if (!otp_code.equals("NA")) {

                if (!import_script_called) {

                    // The flag is set before injecting, so polling that fires again cannot inject
                    // the script or open a second popup.
                    import_script_called = true;

                    injectOtpScript();
                    openApproveOtpPopup(otp_code);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts a one-second countdown on the sheet that submits the OTP at zero. It runs only after
     * the page has confirmed that a submit control exists in the first phase.
     */
    private void startOtpCountdown() {
        try {

            uiHandler = new Handler();
            otpTimer = new Timer();
            otpTimerTask = new TimerTask() {
                @Override
                public void run() {

                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                getLifecycleActivity().runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {

                                        // Each tick first shows the current count and then
                                        // decrements it. Starting from 15, the tick that shows 9s
                                        // lowers the count to 8 and triggers checkOtpExists. The
                                        // tick after the one showing 1s submits the code, about 15
                                        // seconds after the start.
                                        if (otp_rem_timer_count > 0) {
                                            String timer_txt = "OTP will be submitted automatically in <b>" + String.valueOf(otp_rem_timer_count) + "s</b> ";

                                            remainingTimeText.setText(Html.fromHtml(timer_txt));

                                            statusText.setText(otp_rem_timer_count + "s\nLeft");

                                            otp_rem_timer_count--;

                                            if (otp_rem_timer_count == check_otp_existance_break_count) {

                                                checkOtpExists();
                                            }

                                        } else {

                                            // The code is submitted only if no error has switched
                                            // auto-OTP off in the meantime; the timer stops either
                                            // way.
                                            if (smsRetrieverActive == true) {
                                                submitOtp();
                                            }

                                            otpTimer.cancel();
                                        }

                                    }
                                });
                            } catch (Exception e) {

                            } catch (Error err) {

                            }
                        }
                    });
                }
            };

            otpTimer.scheduleAtFixedRate(otpTimerTask, 0, 1000);
        } catch (Exception e) {
            // If the countdown cannot be set up, the sheet is closed and the user continues in the
            // page.
            dismissAutoOtpSheet();
        }
    }

    private void submitOtp() {

        try {

            webView.post(new Runnable() {
                public void run() {
                    try {

                        // The current otpStep is passed to the page, so the same call serves both
                        // the first and the second submit phase.
                        String pweFindSubmitOtp = "try { pwe_submit_otp('" + otpStep + "'); } catch(error){ PwePayStatus.pweExceptionFound(error);};";

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript(pweFindSubmitOtp, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        } else {
                            webView.loadUrl(pweFindSubmitOtp);
                        }

                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Fills the sheet's circular bar from the current progressValue up to 100, one step every 170
     * ms, which is about 17 seconds for a full run. A background thread counts, and each value is
     * posted to the main thread through mainHandler.
     */
    void startProgressAnimation() {

        // The drawable is loaded on the calling thread but applied together with the bar's other
        // settings in a posted runnable.
        final Drawable drawable1=getResources().getDrawable(R.drawable.pwe_custom_progressbar);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                circularProgressBar.setProgress(0);
                circularProgressBar.setSecondaryProgress(100);
                circularProgressBar.setMax(100);
                circularProgressBar.setProgressDrawable(drawable1);
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressValue < 100) {
                    progressValue += 1;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            circularProgressBar.setProgress(progressValue);
                        }
                    });
                    try {
                        Thread.sleep(170);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public void dismissAutoOtpSheet() {
        try {

            // Safe to call before any sheet exists; dismissal errors are swallowed.
            if (bottom_sheet_auto_otp != null) {

                bottom_sheet_auto_otp.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds and shows the bottom sheet with the extracted code. It is opened from extractOtp
     * right after the helper script is injected, and its buttons let the user submit at once,
     * cancel the countdown or copy the code.
     */
    public void openApproveOtpPopup(final String bank_otp) {

        try {
            View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_approve_otp, null);
            bottom_sheet_auto_otp = new Dialog(getLifecycleActivity(), R.style.MaterialDialogSheet);
            bottom_sheet_auto_otp.setContentView(sheetView);
            bottom_sheet_auto_otp.setCancelable(true);
            bottom_sheet_auto_otp.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            confirmOtpButton = sheetView.findViewById(R.id.btn_confirm_otp);
            closeOtpButton = sheetView.findViewById(R.id.btn_close_otp_popup);
            copyOtpPopupLayout = sheetView.findViewById(R.id.copy_otp_close_popup);

            PWELoaderFactory.create(PWEStaticDataModel.PWE_LOADER_STYLE)
                    .setColor(getResources().getColor(R.color.pwe_loader_color));

            otpTextView = sheetView.findViewById(R.id.txt_bnk_otp);
            otpTextView.setText(bank_otp);

            remainingTimeText = sheetView.findViewById(R.id.txt_rem_submit_time);
            progressBarHolder = sheetView.findViewById(R.id.progress_bar_holder);
            circularProgressBar = sheetView.findViewById(R.id.circularProgressbar);
            statusText = sheetView.findViewById(R.id.textPStatus);


            bottom_sheet_auto_otp.getWindow().setGravity(Gravity.BOTTOM);
            // The later setCancelable(false) wins, so back presses and outside touches do not
            // close the sheet; only its buttons do.
            bottom_sheet_auto_otp.setCancelable(false);

            updateOtpSheetState("READY");

            confirmOtpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Manual confirm submits only while auto-OTP is still active, but closes the
                    // sheet in every case.
                    if (smsRetrieverActive == true) {
                        submitOtp();
                    }
                    dismissAutoOtpSheet();
                }
            });

            closeOtpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Cancelling stops the countdown so the code is not submitted after the
                        // sheet is gone.
                        if (otpTimer != null) {
                            otpTimer.cancel();
                        }
                        dismissAutoOtpSheet();
                    } catch (Exception e) {

                    }

                }
            });

            copyOtpPopupLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ClipboardManager clipboard = (ClipboardManager) getLifecycleActivity().
                            getSystemService(Context.CLIPBOARD_SERVICE);

                    // Copies the code as plain text for manual entry, the path every error state
                    // points the user to.
                    ClipData clip = ClipData.newPlainText("Copy", bank_otp + "");

                    clipboard.setPrimaryClip(clip);

                    generalHelper.showPweToast("OTP Copied");
                }
            });

            bottom_sheet_auto_otp.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

            // Handles only the consent screen started with request code 2. The first accepted
            // message is stored, and the polling timer picks it up within a second. A declined
            // screen leaves otp_message as "NA" and smsConsentGiven false, so a later SMS can ask
            // again.
            if (requestCode == 2 && smsRetrieverActive == true) {
                if (resultCode == Activity.RESULT_OK && !smsConsentGiven) {
                    smsConsentGiven = true;
                    otp_message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                }
            }
        } catch (Exception e) {
        }
    }

    private void updateOtpSheetState(String step) {

        try {

            // "READY" hides the progress, status and confirm views and offers only Close.
            // "PROCEED" shows them and relabels the close button Cancel. Any other value shows the
            // copy-and-close prompt.
            if (step.equals("READY")) {

                // runOnUiThread is needed because callers include bridge methods running on the
                // WebView's JavaScript thread.
                getLifecycleActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        remainingTimeText.setText("Submitting the OTP, Please wait....");
                        progressBarHolder.setVisibility(View.GONE);
                        statusText.setVisibility(View.GONE);
                        confirmOtpButton.setVisibility(View.GONE);
                        closeOtpButton.setText("Close");
                        closeOtpButton.setVisibility(View.VISIBLE);
                    }
                });


            } else if (step.equals("PROCEED")) {
                getLifecycleActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        remainingTimeText.setText("Submitting the OTP, Please wait....");
                        progressBarHolder.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.VISIBLE);
                        confirmOtpButton.setVisibility(View.VISIBLE);
                        closeOtpButton.setText("Cancel");
                        closeOtpButton.setVisibility(View.VISIBLE);
                    }
                });

            } else {

                getLifecycleActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        remainingTimeText.setText("Copy OTP and close the popup.");
                        progressBarHolder.setVisibility(View.GONE);
                        statusText.setVisibility(View.GONE);
                        confirmOtpButton.setVisibility(View.GONE);
                        closeOtpButton.setText("Close");
                        closeOtpButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        } catch (Exception e) {

        } catch (Error err) {

        }
    }

    private void showOtpError(String step) {

        try {

            String msgError = "Copy OTP";

            // Steps map to messages: FIRST to THIRD mean the fill failed, FOUR to SIXTH mean the
            // submit failed, SEVENTH asks for manual submission, and any other value shows only
            // "Copy OTP".
            if (step.equals("FIRST") || step.equals("SECOND") || step.equals("THIRD")) {
                msgError = "Sorry,  we are unable to fill OTP, Copy OTP and Submit.";
            } else if (step.equals("FOUR") || step.equals("FIVE") || step.equals("SIXTH")) {
                msgError = "Sorry,  we are unable to submit OTP, Copy OTP and Submit.";
            } else if (step.equals("SEVENTH")) {
                msgError = "Sorry,  We are unable to submit OTP, Submit manually";
            }

            final String final_msg_error = msgError + "";

            getLifecycleActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Every error stops the countdown first, so an OTP that failed is never
                    // auto-submitted afterwards.
                    if (otpTimer != null) {
                        otpTimer.cancel();
                    }

                    remainingTimeText.setText(final_msg_error);
                    progressBarHolder.setVisibility(View.GONE);
                    statusText.setVisibility(View.GONE);
                    confirmOtpButton.setVisibility(View.GONE);
                    closeOtpButton.setText("Close");
                    closeOtpButton.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            dismissAutoOtpSheet();
        } catch (Error err) {
        }

    }

    /**
     * Downloads the helper script text off the main thread. The result is passed through the
     * javascring field rather than the task's return value, and injectFallbackScript later reads
     * it.
     */
    public class getOptJSString extends AsyncTask<String, Void, String> {
        protected void onPreExecute() {
        }

        protected String doInBackground(String... strings) {

            StringBuilder buf = new StringBuilder();
            BufferedReader in = null;
            try {
                URL url = new URL(autoOtpJsUrl);
                URLConnection uc = url.openConnection();

                in = new BufferedReader(new InputStreamReader(uc.getInputStream()));

                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    // Line breaks are kept, because a JavaScript line comment would otherwise
                    // swallow the code that followed it on the joined line.
                    buf.append(inputLine + "\n");
                }
            } catch (Exception e) {
                // On any failure, javascring keeps whatever was read, possibly "".
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }

            javascring = buf.toString();

            return null;

        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }

    public void removeCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes every cookie in the app's WebView cookie store, not only those of the payment
        // pages.
        cookieManager.removeAllCookie();
    }

    public void stoploader() {

    }

    private class PaymentWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning false lets the WebView load the URL itself. The flag records that a
            // navigation happened during this page load.
            urlOverridden = true;

            return false;
        }

        public void onPageFinished(WebView view, String url) {

            // stoploader is called only when no redirect was seen since the page started.
            if (!urlOverridden) {
                stoploader();
            }

            super.onPageFinished(view, url);

            // Each finished page restarts OTP polling while auto-OTP is active, so the code is
            // looked for on whichever page appears after the message.
            if (smsRetrieverActive == true) {
                startOtpPolling();
            }
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Once the WebView moves off the local data: page, the sensitive bridge getters return
            // "".
            autoSubmitPageLoaded = url != null && url.startsWith("data:");
            super.onPageStarted(view, url, favicon);

            boolean overriding = urlOverridden;
            // The redirect flag is reset at the start of every page, so onPageFinished sees only
            // the redirects of that page.
            urlOverridden = false;

        }

    }


    /**
     * Sends the same field-detection call as OTPPWEJsLoaded, but for the fallback path. It is
     * reached from pweSrptLoaded, which has already checked that auto-OTP is active.
     */
    public void loadedPweJsFromFile() {
        final String javScript;

        javScript = "try { pwe_check_for_otp_field('" + paymentOption + "', '" + bankCode + "', '" + autoOtpExtraData + "'); } catch(error){ PwePayStatus.pweExceptionFound(error);};";

        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(javScript, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    } else {
                        webView.loadUrl(javScript);
                    }

                } catch (Exception e) {
                }
            }
        });
    }


}
