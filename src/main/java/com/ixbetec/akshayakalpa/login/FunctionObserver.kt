/*
 * Adapts a one-argument function into a lifecycle Observer that hands it each changed value,
 * comparing and hashing by the wrapped function.
 */
package com.ixbetec.akshayakalpa.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        this.function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal function.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
