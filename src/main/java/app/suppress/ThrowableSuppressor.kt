/*
 * Attaches a secondary exception to a primary one by calling Throwable.addSuppressed through
 * reflection, and does nothing when that method is not found.
 */
package app.suppress

import java.lang.reflect.Method

/**
 * Wrapper for adding suppressed exceptions
 */
open class ThrowableSuppressor {
    /**
     * Being a nested object, the reflective lookup runs only once, on first use.
     */
    private object SuppressMethods{
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }

    /**
     * Adds a suppressed (secondary) exception to cause
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable){
        SuppressMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createHandler(): o6.c_2 = o6.b()
}
