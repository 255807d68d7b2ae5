// Stand-in for the data transport's batch of log requests (not on Maven Central).
package logs;

import java.util.List;

public final class LogBatch {
    public final List requests;

    public LogBatch(List requests) {
        this.requests = requests;
    }
}
