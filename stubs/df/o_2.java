// Short name that the code uses for kotlin.jvm.internal.Ref.IntRef (a final class): an int that
// a screen's click listener keeps from one click to the next.
package df;

public final class o_2 {
    public int element;
}
