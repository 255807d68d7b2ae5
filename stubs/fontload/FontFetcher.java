// Stand-in for AndroidX Core's font fetcher (FontsContractCompat): no font provider runs here,
// so every request answers code 1, provider not found.
package fontload;

import android.content.Context;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat.FontInfo;

public class FontFetcher {
    /**
     * The context is ignored and no provider is queried, where FontsContractCompat asks the
     * provider that the request names.
     */
    public FontInfo fetch(Context context) {
        return new FontInfo(Uri.EMPTY, 0, 400, false, 1);
    }
}
