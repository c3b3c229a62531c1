/*
 * Declares suspend calls for the app languages, a guest token from a guest key, and the welcome
 * screens; each result comes wrapped in a Resource.
 */
package com.ixbetec.akshayakalpa.introscreens

import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.models.Languages
import com.ixbetec.akshayakalpa.utils.Resource

interface IntroScreensRepository {
    suspend fun getAppLanguages(url: String): Resource<List<Languages>>
    suspend fun getGuestToken(url: String, guestKey: String): Resource<UserDto>
    suspend fun getWelcomeScreens(url: String): Resource<IntroScreensModel>
}
