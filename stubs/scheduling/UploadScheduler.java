// Stand-in for the data transport's work scheduler (not on Maven Central).
package scheduling;

import transport.TransportEvent;

public interface UploadScheduler {
    void schedule(TransportEvent event, int attempt, boolean force);
}
