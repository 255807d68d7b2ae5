// Short name that the code uses for Android's MediaStore: collectionUri is the Downloads collection
// of the primary shared storage (MediaStore.Downloads.getContentUri("external_primary")).
package media;

import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreUtils {
    private MediaStoreUtils() {
    }

    public static Uri collectionUri() {
        return MediaStore.Downloads.getContentUri("external_primary");
    }
}
