/*
 * A payment-option callback that accepts the selected option and does nothing with it.
 */
package com.ixbetec.akshayakalpa.autopay

import com.ixbetec.akshayakalpa.wallet.AppConfigResponseDto

internal object IgnoreOptionCallback : (AppConfigResponseDto) -> Unit {
    override fun invoke(it: AppConfigResponseDto) {
        //Ignore Option
    }
}
