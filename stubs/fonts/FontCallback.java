// Short name that the code uses for AndroidX's ResourcesCompat.FontCallback: told the loaded font.
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypeface(Typeface typeface);
}
