// Short name that the code uses for AndroidX Core's OnApplyWindowInsetsListener over b2_2.
package o0;

import android.view.View;

public interface w_2 {
    b2_2 f(View view, b2_2 insets);
}
