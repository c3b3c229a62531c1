// Stand-in for the MoEngage SDK (not served): user and app-status values the app passes.
package com.moengage.core.model

enum class AppStatus { INSTALL, UPDATE }

enum class UserGender { MALE, FEMALE, OTHER }
