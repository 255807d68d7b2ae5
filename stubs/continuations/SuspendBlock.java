// Short name that the code uses for Kotlin's suspend lambda (kotlin.coroutines.jvm.internal
// .SuspendLambda of two arguments, a receiver and a continuation).
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    protected SuspendBlock(Continuation completion) {
        super(2, completion);
    }
}
