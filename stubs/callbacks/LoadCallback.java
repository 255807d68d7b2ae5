// Short name that the code uses for AndroidX Emoji2's MetadataRepoLoaderCallback: told when the
// emoji font is loaded or has failed.
package callbacks;

import com.google.android.gms.internal.ads.xr;

public interface LoadCallback {
    void onLoaded(xr metadataRepo);

    void onFailed(Throwable failure);
}
