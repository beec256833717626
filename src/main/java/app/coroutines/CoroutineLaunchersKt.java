/*
 * Starts a suspend block or a continuation. If anything is thrown during that start, the throwable
 * goes to the completion continuation as a failure through resumeWithException, and is then
 * rethrown unchecked.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import U6.h_2;

import app.coroutines.internal.j_2;

public abstract class CoroutineLaunchersKt {
    /**
     * Resumes with the failure first, then throws the exception so it reaches the catch and leaves
     * through rethrow; if resumeWith itself throws, that throwable escapes instead of the original
     * one.
     */
    public static final void resumeWithException(Continuation $this$startCoroutine, Throwable exception) {
        try {
            h_2.a_2 companion = h_2.r;
            $this$startCoroutine.resumeWith(h_2.a(ResultKt.createFailure(exception)));
            throw exception;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static final void startCoroutineCancellable(Function2 $this$startCoroutineCancellable, Object receiver, Continuation completion, Function1 onCancellation) {
        try {
            // Z6.b_2.a combines the block, receiver and completion, and the result goes through
            // Z6.b_2.b before j_2.b starts it with Unit; onCancellation may be null here.
            Continuation continuationIntercepted = Z6.b_2.b(Z6.b_2.a($this$startCoroutineCancellable, receiver, completion));
            h_2.a_2 companion = h_2.r;
            j_2.b(continuationIntercepted, h_2.a(Unit.INSTANCE), onCancellation);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    // Bit 4 of the mask means onCancellation was left out by the caller.
    public static void startCoroutineCancellable$default(Function2 suspendBlock, Object obj, Continuation continuation, Function1 onCancellation, int i, Object obj2) {
        // For example, i = 4 or i = 5 sets onCancellation to null whatever was passed, while i = 3
        // keeps the given value.
        if ((i & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable(suspendBlock, obj, continuation, onCancellation);
    }

    public static final void startCoroutineCatching(Continuation $this$startCoroutineCatching, Continuation completion) {
        try {
            Continuation continuationIntercepted = Z6.b_2.b($this$startCoroutineCatching);
            h_2.a_2 companion = h_2.r;
            j_2.c(continuationIntercepted, h_2.a(Unit.INSTANCE), null, 2, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
