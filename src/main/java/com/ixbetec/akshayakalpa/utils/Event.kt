/*
 * Wraps a value so that getContentIfNotHandled returns it once, then null on every later call.
 */
package com.ixbetec.akshayakalpa.utils

class Event<T>(val content: T) {

    var isHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (isHandled) {
            null
        } else {
            isHandled = true
            content
        }
    }
}
