// Short name that the code uses for a source of one value behind a provider (see p0.r_2).
package z5;

public abstract class f0_2 {
    public abstract Object a_3();
}
