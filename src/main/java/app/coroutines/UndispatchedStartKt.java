/*
 * Runs a two-argument suspend block at once on the calling thread and delivers its outcome.
 * startCoroutineUndispatched reports it to a completion continuation through resumeWith.
 * startUndispatchedOrReturn passes it to l0 on an A_2 and returns the outcome to the caller. In
 * both methods, a result identical to c_2.c() is not delivered: the first resumes nothing and the
 * second returns that value.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import Z6.c_2;

import a7.h_2;

import t7.z0_2;

import app.coroutines.internal.A_2;
import app.coroutines.internal.I_2;

public abstract class UndispatchedStartKt {
    public static final void startCoroutineUndispatched(Function2 $this$startCoroutine, Object receiver, Continuation completion) {
        Continuation continuation = h_2.a(completion);
        Object result;
        try {
            CoroutineContext context = completion.getContext();
            // I_2.c is called before the block, and I_2.a runs in the finally with the value it
            // returned, so the pairing holds whether the block returns or throws.
            Object oldValue = I_2.c(context, null);
            try {
                result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity($this$startCoroutine, 2)).invoke(receiver, continuation);
            } finally {
                I_2.a(context, oldValue);
            }
        } catch (Throwable e) {
            U6.h_2.a_2 companion = U6.h_2.r;
            continuation.resumeWith(U6.h_2.a(ResultKt.createFailure(e)));
            return;
        }
        // A throwable from the block was already reported and returned above, so resumeWith is
        // called at most once per start.
        if (result != c_2.c()) {
            continuation.resumeWith(U6.h_2.a(result));
        }
    }

    public static final Object startUndispatchedOrReturn(A_2 $this$startUndispatchedOrReturn, Object receiver, Function2 block) {
        try {
            Object blockResult;
            try {
                // The A_2 itself serves as the block's continuation; a throwable from the block is
                // wrapped in t7.A_2 so it passes through l0 like a normal result.
                blockResult = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, $this$startUndispatchedOrReturn);
            } catch (Throwable e) {
                blockResult = new t7.A_2(e, false, 2, null);
            }
            Object result;
            if (blockResult == c_2.c()) {
                result = c_2.c();
            } else {
                Object state = $this$startUndispatchedOrReturn.l0(blockResult);
                if (state == z0_2.b) {
                    result = c_2.c();
                } else {
                    // A t7.A_2 state is thrown as the throwable held in its field a; any other
                    // state goes to z0_2.h and that value is returned.
                    if (state instanceof t7.A_2) {
                        throw ((t7.A_2) state).a;
                    }
                    result = z0_2.h(state);
                }
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
