// Short name that the code uses for AndroidX Core's AccessibilityViewCommand: d performs it on a
// view and tells whether it was handled.
package n7;

import android.view.View;

public interface c_2 {
    boolean d(View view);
}
