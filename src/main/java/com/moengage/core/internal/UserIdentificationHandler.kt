/*
 * Runs the user-identified step in the background: handleUserIdentified submits a job to the
 * instance's task handler, and that job calls onUserIdentified, which passes the event to
 * CardManager only when the SDK is enabled and the user is registered. Both stages catch any
 * Throwable and log it, so no failure reaches the caller.
 */
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.cards.CardManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils

internal class UserIdentificationHandler(
    private val sdkInstance: SdkInstance,
) {

    private val logTag = "Core_UserIdentificationHandler"

    private fun onUserIdentified(context: Context) {
        try {
            // If either check fails the job ends here, so CardManager hears of the event only for
            // an enabled SDK and a registered user.
            if (!CoreUtils.isSdkEnabled(context, sdkInstance) || !CoreUtils.isUserRegistered(context, sdkInstance)) {
                sdkInstance.logger.log { "$logTag deleteUser(): SDK is disabled / User Not Registered" }
                return
            }
            CardManager.onUserIdentified(context, sdkInstance)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$logTag onUserIdentified() : " }
        }
    }

    // Schedules the user-identified handling on the SDK's task handler.
    fun handleUserIdentified(context: Context) {
        try {
            sdkInstance.taskHandler.submit(
                Job("TAG_USER_IDENTIFIED", false) {
                    onUserIdentified(context)
                },
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$logTag handleUserIdentified() : " }
        }
    }
}
