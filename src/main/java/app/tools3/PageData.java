/*
 * Holds one page image as a Base64 string and compares and hashes instances by that string alone.
 */
package app.tools3;

import com.google.android.gms.internal.measurement.g5_2;

public final class PageData {
    public final String imageBase64;

    public PageData(String str) {
        this.imageBase64 = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // imageBase64 must be non-null, because equals and hashCode call methods on it.
        if (!(obj instanceof PageData) || !this.imageBase64.equals(((PageData) obj).imageBase64)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.imageBase64.hashCode();
    }

    @Override
    public final String toString() {
        return g5_2.p("PageData(imageBase64=", this.imageBase64, ")");
    }
}
