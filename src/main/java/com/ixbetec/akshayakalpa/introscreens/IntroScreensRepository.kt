package com.ixbetec.akshayakalpa.introscreens

import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.models.Languages
import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Each call reports failure as a Resource.Error instead of throwing.
 */
interface IntroScreensRepository {
    suspend fun getAppLanguages(accessToken: String): Resource<List<Languages>>
    suspend fun getGuestToken(deviceId: String, apiKey: String): Resource<UserDto>
    suspend fun getWelcomeScreens(language: String): Resource<IntroScreensModel>
}
