/*
 * Adapts a one-argument function into a LiveData Observer that passes each changed value straight
 * to that function.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ModifySubscriptionBottomSheetObserver(private val function: Function1<Any?, Unit>):
    Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hash follow the wrapped function, so two wrappers around one function count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) { function(value); }
}
