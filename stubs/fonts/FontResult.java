// Stand-in for AndroidX Core's FontsContractCompat.FontInfo as the emoji loader reads it: the
// result code (0 is OK) and the font file's Uri.
package fonts;

import android.net.Uri;

public final class FontResult {
    public final int resultCode;
    public final Uri uri;

    public FontResult(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
