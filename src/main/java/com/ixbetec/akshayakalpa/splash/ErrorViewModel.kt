/*
 * Holds the session's user record, read once at creation, for the retry decision.
 */
package com.ixbetec.akshayakalpa.splash

import androidx.lifecycle.ViewModel
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.getUserDto

class ErrorViewModel constructor(val sessionManager:SessionManager):ViewModel(){

    val userDto= getUserDto(sessionManager)

}
