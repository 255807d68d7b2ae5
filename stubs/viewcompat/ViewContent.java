// Short name that the code uses for AndroidX's ViewCompat.performReceiveContent: hands content to a
// view and gives back what it did not take.
package viewcompat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewContent {
    private ViewContent() {
    }

    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat content) {
        return ViewCompat.performReceiveContent(view, content);
    }
}
