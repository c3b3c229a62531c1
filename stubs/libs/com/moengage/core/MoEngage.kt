// Stand-in for the MoEngage SDK (not served by the registry): the builder and default-instance
// set-up that AKApplication calls. Plain: it keeps the configuration and sends nothing anywhere.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.MoEngageEnvironmentConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig

class MoEngage private constructor(val builder: Builder) {

    class Builder(val application: Application, val appId: String, val dataCenter: DataCenter) {
        var notificationConfig: NotificationConfig? = null
            private set
        var environmentConfig: MoEngageEnvironmentConfig? = null
            private set
        var fcmConfig: FcmConfig? = null
            private set
        var pushKitConfig: PushKitConfig? = null
            private set
        var inAppConfig: InAppConfig? = null
            private set

        fun configureNotificationMetaData(config: NotificationConfig) = apply { notificationConfig = config }
        fun configureMoEngageEnvironment(config: MoEngageEnvironmentConfig) = apply { environmentConfig = config }
        fun configureFcm(config: FcmConfig) = apply { fcmConfig = config }
        fun configurePushKit(config: PushKitConfig) = apply { pushKitConfig = config }
        fun configureInApps(config: InAppConfig) = apply { inAppConfig = config }
        fun build(): MoEngage = MoEngage(this)
    }

    companion object {
        @Volatile
        var defaultInstance: MoEngage? = null
            private set

        /**
         * Where the real SDK starts up here for the builder's app id and data centre, this stub
         * only stores the instance.
         */
        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            defaultInstance = moEngage
        }
    }
}
