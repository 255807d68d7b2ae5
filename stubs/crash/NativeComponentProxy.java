// Stand-in for Crashlytics' native component holder (Firebase is not on Maven Central): the
// component in use, swapped when the native one becomes available.
package crash;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final AtomicReference<NativeComponentProxy> delegate = new AtomicReference<>();
}
