// Short name that the code uses for Glide's ResourceWeakReference: a weak reference to an active
// resource, enqueued once the resource is collected.
package b3;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class c_2 extends WeakReference<Object> {
    public c_2(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
