// Stand-in for Firebase Analytics' event logger inside the measurement service (analytics is not
// rebuilt here; the app's own events go through the FirebaseAnalytics stand-in).
package d6;

import android.os.Bundle;

public abstract class w1_2 {
    public abstract void y(long timestamp, Bundle params, String origin, String name);
}
