package com.ixbetec.akshayakalpa.utils

import androidx.annotation.StringRes

/**
 * Text for the user that a repository hands back inside Resource.Error: either a string that is
 * already known (a server message) or a string resource, which the screen resolves with its own
 * context.
 */
sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    data class StringResource(@StringRes val id: Int) : UiText()
}
