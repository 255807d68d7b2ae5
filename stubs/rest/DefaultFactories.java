// Short name that the code uses for Retrofit's platform defaults (package-private there); a real
// Retrofit adds its own defaults, so none are given here.
package rest;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DefaultFactories {
    /**
     * Ignores callbackExecutor. Retrofit's platform builds its default call adapter from that
     * executor.
     */
    public List callAdapterFactories(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    public List converterFactories() {
        return Collections.emptyList();
    }
}
