/*
 * Immutable segment holding offset, length, count, flags, label and an enabled flag; the label
 * must be non-null, because str.getClass() throws NullPointerException on null.
 */
package app.data;

public final class Segment {
    public final int count;
    public final boolean enabled;
    public final int flags;
    public final String label;
    public final int length;
    public final int offset;

    public Segment(int i, int i2, int i3, int i4, String str, boolean z) {
        str.getClass();
        this.offset = i3;
        this.length = i;
        this.label = str;
        this.count = i2;
        this.enabled = z;
        this.flags = i4;
    }

    /**
     * In this shorter form, i is the length, i2 the count, i3 the offset, and flags is fixed at 0.
     */
    public Segment(int i, String str, int i2, boolean z, int i3) {
        this(i, i2, i3, 0, str, z);
    }
}
