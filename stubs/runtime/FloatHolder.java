// Short name that the code uses for Kotlin's captured float holder (kotlin.jvm.internal.Ref.FloatRef):
// one mutable float that a lambda shares with the method that made it, read and written as value.
package runtime;

public class FloatHolder {
    public float value;
}
