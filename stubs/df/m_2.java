// Short name that the code uses for kotlin.jvm.internal.Ref.BooleanRef (a final class): a flag
// that a screen's click listener keeps from one click to the next.
package df;

public final class m_2 {
    public boolean element;
}
