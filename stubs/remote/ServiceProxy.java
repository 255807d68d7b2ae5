// Short name that MathHelpers.readInterface uses for a bound service's AIDL interface: the
// service that a parcel hands over, seen through its binder.
package remote;

import android.os.IInterface;

public interface ServiceProxy extends IInterface {
}
