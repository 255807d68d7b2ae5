/*
 * Wraps one d_2 and returns it from E() as a b_2.
 */
package qc;

import sb.b_2;
import sb.d_2;

import yb.c_2;

public final class a_2 implements c_2 {

    public final d_2 w;

    public a_2(final d_2 node) {
        this.w = node;
    }

    @Override
    public final b_2 E() {
        return this.w;
    }

}
