package com.ixbetec.akshayakalpa.login

import android.content.Context
import android.content.Intent
import com.app.SMSReceiver

/**
 * The SMS Retriever receiver of com.app.SMSReceiver, with one listener for all instances, set
 * through initSMSListener (null: messages are dropped).
 */
class MySMSBroadcastReceiver : SMSReceiver() {

    companion object {
        private var otpListener: OTPReceiveListener? = null

        fun initSMSListener(listener: OTPReceiveListener?) {
            otpListener = listener
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        setOTPListener(otpListener)
        super.onReceive(context, intent)
    }
}
