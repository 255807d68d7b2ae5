// Stand-in for WorkManager's Worker (not served by Maven Central): doWork runs the work, B is the
// future that gets its result (j) or its failure (k).
package androidx.work;

import i2.m_2;

public abstract class Worker {
    public final Result B = new Result();

    public abstract m_2 doWork();

    /** The worker's result future. */
    public static final class Result {
        public m_2 value;
        public Throwable failure;

        /**
         * A second call overwrites, whereas a real future completes only once.
         */
        public void j(m_2 value) {
            this.value = value;
        }

        public void k(Throwable failure) {
            this.failure = failure;
        }
    }
}
