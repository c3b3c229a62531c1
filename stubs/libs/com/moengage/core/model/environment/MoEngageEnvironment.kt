// Stand-in for the MoEngage SDK (not served): environment passed to MoEngageEnvironmentConfig.
package com.moengage.core.model.environment

enum class MoEngageEnvironment { DEFAULT, LIVE, TEST }
