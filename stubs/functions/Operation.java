// Short name that the code uses for Kotlin's kotlin.jvm.functions.Function2 as a context's fold
// operation.
package functions;

import kotlin.jvm.functions.Function2;

public interface Operation extends Function2<Object, Object, Object> {
}
