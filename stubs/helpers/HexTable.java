// Stand-in for Play's in-app review manager as the code holds it (not on Maven Central): the
// handler that review results come back on.
package helpers;

import android.os.Handler;
import android.os.Looper;

public final class HexTable {
    public final Object handler = new Handler(Looper.getMainLooper());
}
