// Stand-in for Firebase's executors registrar (Firebase is not on Maven Central): a holds the
// shared scheduled executor, made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final Lazy a = new Lazy();

    private ExecutorsRegistrar() {
    }

    /** The executor, made on first get. */
    public static final class Lazy {
        private ScheduledExecutorService executor;

        public synchronized Object get() {
            if (executor == null) {
                // The thread comes from the default factory here, while Firebase builds its
                // scheduler with its own named thread factory.
                executor = Executors.newSingleThreadScheduledExecutor();
            }
            return executor;
        }
    }
}
