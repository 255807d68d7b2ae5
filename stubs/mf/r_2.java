// Short name that the code uses for kotlinx.coroutines' builders, as concurrency.CoroutineBuilders:
// a is CoroutineScope(context), i is launch (its last argument Kotlin's mask of defaulted arguments).
package mf;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import concurrency.CoroutineBuilders;

public final class r_2 {
    private r_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineBuilders.createScope(context);
    }

    public static Job i(CoroutineScope scope, CoroutineContext context,
                        Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }
}
