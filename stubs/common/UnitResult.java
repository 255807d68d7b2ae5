// Short name that the code uses for Kotlin's kotlin.Unit: the one value that a callback returns
// when it has nothing to give back.
package common;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
