// Short name that the code uses for Kotlin's kotlin.jvm.internal.Ref.ObjectRef: the box that holds
// a local which a lambda changes; value is its element.
package refs;

public final class ViewRef {
    public Object value;
}
