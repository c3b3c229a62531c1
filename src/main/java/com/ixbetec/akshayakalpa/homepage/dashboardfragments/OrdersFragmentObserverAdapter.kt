/*
 * Wraps a plain function as a lifecycle Observer and forwards each changed value to that function.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class OrdersFragmentObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Exposes the wrapped function so that equality and hashing compare by it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    /**
     * Hashing follows equals because both come from the wrapped function, so equal adapters hash
     * alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
