// Short name that the code uses for Kotlin's captured-variable holder (kotlin.jvm.internal.Ref.ObjectRef):
// one mutable value that lambdas share, read and written as x.
package df;

public class q_2 {
    public Object x;
}
