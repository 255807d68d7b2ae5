// Short name that MathHelpers.readInterface uses for the AIDL stub of ServiceProxy: asInterface
// turns a binder into the interface, the local object when the service lives in this process.
package remote;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceStub {
    public static final String DESCRIPTOR = "remote.ServiceProxy";

    private ServiceStub() {
    }

    public static ServiceProxy asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ServiceProxy) {
            return (ServiceProxy) local;
        }
        // A remote binder gets a bare wrapper. An AIDL-generated Proxy would also forward the
        // interface's calls.
        return () -> binder;
    }
}
