/*
 * Makes b wrap every frame in n9.e_2 and then u9.d_2, inside a de.g_2.
 */
package qa;

public final class o_2 extends j_2 {
    @Override
    public final de.g_2 b(n9.i_2 frame) {
        return new de.g_2(new u9.d_2(new n9.e_2(frame)), 26);
    }

    public o_2(n9.g_2 reader) {
        super(reader);
    }
}
