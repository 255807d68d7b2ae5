// Short name that the code uses for AndroidX's ContentInfoCompat.Builder (its platform and legacy
// forms): content that a view receives.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
