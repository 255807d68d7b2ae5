/*
 * Passes each result on to delegate a when one is set; otherwise the result is dropped.
 */
package qa;

public final class l_2 implements n9.o_2 {
    public j_2 a;

    @Override
    public final void a(n9.n_2 result) {
        j_2 delegate = this.a;
        if (delegate != null) {
            delegate.a(result);
        }
    }
}
