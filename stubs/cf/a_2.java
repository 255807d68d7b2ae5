// Short name that the code uses for Kotlin's kotlin.jvm.functions.Function0.
package cf;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
