// Short name that the code uses for AndroidX Core's TypefaceCompat: impl builds a typeface from
// fetched font files.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

import fonts.FontResult;

public final class TypefaceSupport {
    public static final TypefaceSupport impl = new TypefaceSupport();

    /** The font at index of results, read from its file; null when there is none. */
    public Typeface createFromResults(Context context, FontResult[] results, int index) {
        if (index >= results.length || results[index].uri == null || results[index].uri.getPath() == null) {
            return null;
        }
        File file = new File(results[index].uri.getPath());
        return file.exists() ? Typeface.createFromFile(file) : null;
    }
}
