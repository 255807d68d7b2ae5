// Short name that the code uses for WorkManager's ListenableWorker.Result: success or failure.
package i2;

public final class m_2 {
    public final boolean success;

    public m_2(boolean success) {
        this.success = success;
    }
}
