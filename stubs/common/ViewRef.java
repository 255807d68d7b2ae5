// Short name that the code uses for Kotlin's captured-variable holder (kotlin.jvm.internal.Ref.ObjectRef):
// one mutable value that lambdas share, read and written as value.
package common;

public class ViewRef {
    public Object value;
}
