// Short name that the code uses for Kotlin's captured int holder (kotlin.jvm.internal.Ref.IntRef):
// one mutable int that a lambda shares with the method that made it, read and written as value.
package runtime;

public class AngleState {
    public int value;
}
