// Stand-in for Firebase's heartbeat controller (Firebase is not on Maven Central): it keeps what
// it is given and sends no heartbeat.
package heartbeat;

import android.content.Context;

import java.util.concurrent.Executor;

public class HeartbeatService {
    public final Context context;
    public final String persistenceKey;
    public final Object consumers;
    public final Object userAgent;
    public final Executor executor;

    public HeartbeatService(Context context, String persistenceKey, Object consumers, Object userAgent,
                            Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgent = userAgent;
        this.executor = executor;
    }
}
