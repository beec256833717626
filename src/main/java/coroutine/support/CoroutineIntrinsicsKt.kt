/*
 * Builds a coroutine from a suspend function with a receiver without starting or dispatching it;
 * resuming the returned continuation with Unit runs the body on the resuming thread. It uses
 * internal kotlin.coroutines.jvm classes, which is why the file suppresses the visibility checks.
 * unwrapIntercepted returns the interceptor-wrapped form of a continuation when one exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <R, T> (suspend R.() -> T).createUndispatchedCoroutine(
    receiver: R,
    completion: Continuation<T>,
): Continuation<Unit> {
    // Passes completion through the debug probe hook, and the returned value is used as the
    // completion from here on.
    val start = probeCoroutineCreated(completion)
    // Compiled suspend lambdas extend BaseContinuationImpl, so their generated create builds a
    // fresh instance bound to the receiver.
    if (this is BaseContinuationImpl) {
        return create(receiver, start)
    }
    val context = start.context
    // Without a context a restricted continuation is enough; otherwise keep the caller's context
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(start as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    // On the first resume, any exception in the incoming result is rethrown, then
                    // the block runs with this object as its continuation. If it suspends, the
                    // later resume lands in label 1.
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (this@createUndispatchedCoroutine as Function2<R, Continuation<T>, Any?>)
                            .invoke(receiver, this as Continuation<T>)
                    }
                    // The resume value carries the block's own result, which is returned or
                    // rethrown to complete the coroutine.
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        } as Continuation<Unit>
    } else {
        // Same state machine, built on ContinuationImpl so it carries the caller's context and
        // supports interception.
        object : ContinuationImpl(start as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (this@createUndispatchedCoroutine as Function2<R, Continuation<T>, Any?>)
                            .invoke(receiver, this as Continuation<T>)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        } as Continuation<Unit>
    }
}

/**
 * Only ContinuationImpl instances can be intercepted; any other continuation is returned
 * unchanged.
 */
fun <T> Continuation<T>.unwrapIntercepted(): Continuation<T> =
   (this as? ContinuationImpl)?.intercepted() ?: this
