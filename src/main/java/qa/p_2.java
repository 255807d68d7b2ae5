package qa;

/**
 * Alternates between the inverted and the plain source on each call.
 */
public final class p_2 extends j_2 {
    /**
     * Starts false, so the first call uses the plain frame and the next call the n9.e_2-wrapped
     * one.
     */
    public boolean c;

    @Override
    public final de.g_2 b(n9.i_2 frame) {
        if (c) {
            c = false;
            return new de.g_2(new u9.d_2(new n9.e_2(frame)), 26);
        } else {
            c = true;
            return new de.g_2(new u9.d_2(frame), 26);
        }
    }

    public p_2(n9.g_2 reader) {
        super(reader);
    }
}
