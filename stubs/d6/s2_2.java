// Stand-in for Firebase Analytics' session tracker: q checks that it runs on the worker thread, B
// ends sessions, x is the measurement service.
package d6;

import com.google.android.gms.internal.ads.e4_2;

public abstract class s2_2 {
    public e4_2 B;
    public Object x;

    public abstract void q();
}
