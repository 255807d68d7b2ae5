// Stand-in for AndroidX Core's font fetcher (FontsContractCompat): no font provider runs here,
// so every request answers code 1, provider not found.
package fontload;

import android.content.Context;

import fonts.FontResult;

public class FontFetcher {
    public FontResult fetch(Context context) {
        return new FontResult(1, null);
    }
}
