// Short name that the code uses for AndroidX Core's AccessibilityViewCommand: perform runs it on
// a view and tells whether it was handled.
package accessibility;

import android.view.View;

public interface ViewAction {
    /**
     * Takes only the view; AndroidX's AccessibilityViewCommand.perform also receives
     * CommandArguments.
     */
    boolean perform(View view);
}
