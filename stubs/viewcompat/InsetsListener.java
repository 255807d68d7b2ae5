// Short name that the code uses for androidx.core.view.OnApplyWindowInsetsListener, whose method it
// calls applyWindowInsets; the AndroidX call is handed on to it.
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    InsetsCompat applyWindowInsets(View v, InsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyWindowInsets(v, new InsetsCompat(insets)).insets;
    }
}
