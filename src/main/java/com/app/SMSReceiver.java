/*
 * Filters SMS Retriever broadcasts and turns each one into exactly one call on the registered
 * listener: the message text on success, a timeout, or an error string. Only one listener is held,
 * and it must be set before a broadcast arrives.
 */
package com.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast that OtpActivity registers for and hands the message text,
 * a timeout or an error to its listener.
 */
public class SMSReceiver extends BroadcastReceiver {

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();

        void onOTPReceivedError(String error);
    }

    /**
     * While this is null, onReceive ignores every broadcast, so a message that arrives before
     * setOTPListener is lost.
     */
    private OTPReceiveListener otpListener;

    public void setOTPListener(OTPReceiveListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are dropped here, so the cast and extras lookups below only ever run on an
        // SMS Retriever result.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // A broadcast with no extras or no status both fall into the "No status" error branch.
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            otpListener.onOTPReceivedError("No status");
        } else if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            // The whole message text goes to the listener, not an extracted code, so the listener
            // has to pull the OTP out itself.
            otpListener.onOTPReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            otpListener.onOTPTimeOut();
        } else {
            otpListener.onOTPReceivedError(status.toString());
        }
    }
}
