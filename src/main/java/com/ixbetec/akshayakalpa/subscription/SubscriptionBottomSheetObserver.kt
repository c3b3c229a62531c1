/*
 * Wraps a function as a lifecycle Observer that forwards each value to that function. Its equality
 * follows the wrapped function, so separate wrappers of one function count as the same observer.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SubscriptionBottomSheetObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal only to objects that are both an Observer and a FunctionAdapter with an equal
     * delegate. hashCode uses the same delegate, so it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
