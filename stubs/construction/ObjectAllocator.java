// Short name that the code uses for Gson's UnsafeAllocator: makes an instance without running a
// constructor; hands on to Gson's own.
package construction;

import com.google.gson.internal.UnsafeAllocator;

public final class ObjectAllocator {
    public static final ObjectAllocator DEFAULT = new ObjectAllocator();

    private ObjectAllocator() {
    }

    public Object allocate(Class type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
