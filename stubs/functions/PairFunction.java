// Short name that the code uses for Kotlin's kotlin.jvm.functions.Function2 (an Operation);
// indexOfSequence is the name under which the code writes invoke for the split-delimiter search.
package functions;

public interface PairFunction extends Operation {
    default Object indexOfSequence(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return indexOfSequence(first, second);
    }
}
