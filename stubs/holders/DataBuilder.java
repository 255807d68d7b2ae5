// Stand-in for the data transport's builders (not on Maven Central): the context builder (backend
// name, priority as option, extras as payload) and the HTTP request (URL as target, API key as
// option, batch as payload).
package holders;

import transport.TransportEvent;
import transportapi.Priority;

public final class DataBuilder {
    public Object target;
    public Object option;
    public Object payload;
    public String backendName;

    public DataBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public TransportEvent build() {
        return new TransportEvent(backendName, (Priority) option, (byte[]) payload);
    }
}
