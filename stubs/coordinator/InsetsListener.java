// Short name that the code uses for the window-insets listener that AndroidX's CoordinatorLayout
// sets on itself (OnApplyWindowInsetsListener over insets.InsetsSnapshot).
package coordinator;

import android.view.View;

import insets.InsetsSnapshot;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
