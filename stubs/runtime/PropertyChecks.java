// Short name that the code uses for Kotlin's null-check helpers (kotlin.jvm.internal.Intrinsics):
// checks.NullChecks's members, inherited.
package runtime;

public class PropertyChecks extends checks.NullChecks {
}
