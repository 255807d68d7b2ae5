// Short name that the code uses for Kotlin's null-check helpers (kotlin.jvm.internal.Intrinsics);
// the members are checks.NullChecks's, inherited.
package app.util;

public class NullChecks extends checks.NullChecks {
}
