/*
 * Rebuilds coroutine creation and interception for suspend lambdas with a receiver from the
 * standard library's internal continuation classes. The suppressions let this file reach those
 * internal members and make the casts to them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

// Builds a not yet started, not intercepted coroutine for this suspending function;
// non-compiled lambdas are wrapped in a two-step continuation that runs them once.
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
  receiver: R,
  completion: Continuation<T>
): Continuation<Unit> {
  // Gives the coroutine debug probes a chance to wrap the completion before anything is built on
  // it.
  val probeCompletion = probeCoroutineCreated(completion)
  // Compiled suspend lambdas are BaseContinuationImpl instances whose create gives a fresh
  // coroutine bound to the receiver.
  return if (this is BaseContinuationImpl) {
    create(receiver, probeCompletion)
  } else {
    val context = probeCompletion.context
    // An empty context takes the restricted base class, which allows no interceptor; any other
    // context goes to ContinuationImpl, which keeps it.
    if (context === EmptyCoroutineContext) {
      object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
        private var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? =
          when (label) {
            // On the first resume the result is checked for an exception, then the lambda runs
            // with this object as its continuation.
            0 -> {
              label = 1
              result.getOrThrow()
              (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
            }
            // A later resume after a suspension hands back the lambda's final result.
            1 -> {
              label = 2
              result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
          }
      }
    } else {
      object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
        private var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? =
          when (label) {
            0 -> {
              label = 1
              result.getOrThrow()
              (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
            }
            1 -> {
              label = 2
              result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
          }
      }
    }
  }
}

/**
 * Only ContinuationImpl can hold an interceptor, so any other continuation is returned as it is.
 */
val <T> Continuation<T>.intercepted: Continuation<T>
  get() = ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>
