// Short name that the code uses for AndroidX's InputContentInfoCompat: content that an input method
// commits; each member hands on to the real one.
package inputs;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentInfoSource {
    public final InputContentInfoCompat info;

    public ContentInfoSource(InputContentInfoCompat info) {
        this.info = info;
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public Object unwrap() {
        return info.unwrap();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri contentUri() {
        return info.getContentUri();
    }

    public Uri linkUri() {
        return info.getLinkUri();
    }
}
