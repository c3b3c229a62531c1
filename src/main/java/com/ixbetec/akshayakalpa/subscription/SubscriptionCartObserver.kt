/*
 * Adapts a plain Kotlin function into a lifecycle Observer, so each change is passed straight to
 * that function.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SubscriptionCartObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash follows the wrapped function, which keeps it consistent with equals for hash-based
     * collections.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * No null check or duplicate-value filtering happens here; every delivered value reaches the
     * function.
     */
    override fun onChanged(value: T) {
        function(value)
    }
}
