// Short name that the code uses for AndroidX Fragment's reset step of a seekable transition: the
// views go back to their state before the transition.
package androidx.fragment.app;

public final class m_2 implements Runnable {
    private final Runnable reset;

    public m_2(Runnable reset) {
        this.reset = reset;
    }

    @Override
    public void run() {
        reset.run();
    }
}
