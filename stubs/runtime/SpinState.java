// Short name that the code uses for Kotlin's captured boolean holder (kotlin.jvm.internal.Ref.BooleanRef):
// one mutable flag that a lambda shares with the method that made it, read and written as value.
package runtime;

public class SpinState {
    public boolean value;
}
