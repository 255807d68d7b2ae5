// Short name that the code uses for Kotlin's kotlin.jvm.functions.Function1.
package functions;

import kotlin.jvm.functions.Function1;

public interface ClickCallback extends Function1<Object, Object> {
}
