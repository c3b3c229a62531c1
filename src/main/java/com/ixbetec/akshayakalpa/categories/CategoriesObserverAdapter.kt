/*
 * Wraps a lambda as a LiveData Observer and passes each value straight to it.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class CategoriesObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    @Suppress("LiftReturnOrAssignment")
    override fun equals(other: Any?): Boolean {
        // Equality and hashing follow the wrapped function, so two adapters around the same lambda
        // are equal wherever observers are compared with equals.
        if (other is Observer<*> && other is FunctionAdapter) return this.getFunctionDelegate() == other.getFunctionDelegate()
        else return false
    }

    override fun hashCode() = this.getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = this.function

}
