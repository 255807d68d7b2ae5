// Short name that the code uses for AndroidX Core's TypefaceCompat: impl builds a typeface from
// fetched font files.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

import androidx.core.provider.FontsContractCompat.FontInfo;

public final class TypefaceSupport {
    public static final TypefaceSupport impl = new TypefaceSupport();

    /** The font at index of results, read from its file; null when there is none. */
    public Typeface createFromResults(Context context, FontInfo[] results, int index) {
        if (index >= results.length || results[index].getUri() == null || results[index].getUri().getPath() == null) {
            return null;
        }
        // Only a local file at the URI's path is read, so a content URI gives null here, while
        // AndroidX opens the font through the content resolver.
        File file = new File(results[index].getUri().getPath());
        return file.exists() ? Typeface.createFromFile(file) : null;
    }
}
