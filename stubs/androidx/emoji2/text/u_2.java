// Stand-in for AndroidX Emoji2's FontRequestEmojiCompatConfig loader (the downloadable emoji font
// is not fetched here): w is the context, y the font fetcher, z the lock, D the waiting callback;
// d asks for the font, b ends the load.
package androidx.emoji2.text;

import android.content.Context;

import callbacks.LoadCallback;
import fontload.FontFetcher;
import androidx.core.provider.FontsContractCompat.FontInfo;

public final class u_2 {
    public final Context w;
    public final FontFetcher y;
    public final Object z = new Object();
    public LoadCallback D;

    public u_2(Context context, FontFetcher fetcher) {
        this.w = context;
        this.y = fetcher;
    }

    public FontInfo d() {
        // No status check, unlike AndroidX, which throws when fetchFonts fails.
        return y.fetch(w);
    }

    public void b() {
        synchronized (z) {
            D = null;
        }
    }
}
