// Short name that the code uses for its window-insets listener (androidx.core.view.OnApplyWindowInsetsListener);
// each variant pads the view by the system bars, with the bottom taken from bars and keyboard
// (the rule of app/util/AppListeners, which is not in the build).
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class InsetsListener implements OnApplyWindowInsetsListener {
    public final int variant;

    public InsetsListener(int variant) {
        this.variant = variant;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(7);
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, insets.getInsets(15).bottom);
        return insets;
    }
}
