// Short name that the code uses for Kotlin's ResultKt.throwOnFailure: a failed step's exception is
// thrown.
package outcome;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
