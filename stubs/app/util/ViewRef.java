// Short name that the code uses for Kotlin's kotlin.jvm.internal.Ref.ObjectRef: the box that holds
// a local which a lambda reads (a screen's root view); view is its element.
package app.util;

public final class ViewRef {
    public Object view;
}
