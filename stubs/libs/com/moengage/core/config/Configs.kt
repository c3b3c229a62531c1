// Stand-in for the MoEngage SDK (not served): the configuration objects AKApplication builds.
package com.moengage.core.config

import com.moengage.core.model.environment.MoEngageEnvironment

class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean
)

class MoEngageEnvironmentConfig(val environment: MoEngageEnvironment)

class FcmConfig(val isRegistrationEnabled: Boolean)

class PushKitConfig(val isRegistrationEnabled: Boolean)

class InAppConfig(val isEnabled: Boolean)
