// Short name that the code uses for Kotlin's null-check helpers (kotlin.jvm.internal.Intrinsics):
// the members are runtime.NullChecks's, inherited.
package common;

public class NullChecks extends runtime.NullChecks {
}
