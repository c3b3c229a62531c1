/*
 * Wraps a Kotlin function as a LiveData Observer and passes each value, including null, straight
 * to that function.
 */
package com.ixbetec.akshayakalpa.autopay

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T>(private val function: (t: T?) -> Unit) : Observer<T?>,
    FunctionAdapter {
    override fun onChanged(value: T?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // if `other` is another observer with same function type
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hash and equality both come from the wrapped function, so two adapters around the same
     * function compare equal.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): kotlin.Function<*> = function
}
