// Stand-in for Firebase's optional provider (Firebase is not on Maven Central): a provider whose
// value is given once, later; the listener is told then.
package components;

import providers.ResultListener;

public final class ResultProvider {
    /** The delegate before a value is given. */
    public static final Object NOT_PROVIDED = new Object();

    public ResultListener listener;
    public volatile Object delegate = NOT_PROVIDED;

    public ResultProvider(ResultListener listener) {
        this.listener = listener;
    }
}
