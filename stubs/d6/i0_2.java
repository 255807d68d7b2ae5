// Stand-in for one level of Firebase Analytics' measurement log: messages go to the platform log.
package d6;

import android.util.Log;

public class i0_2 {
    public void f(String message) {
        Log.d("FA", message);
    }

    public void h(Object first, Object second, String message) {
        Log.d("FA", message + ": " + first + ", " + second);
    }
}
