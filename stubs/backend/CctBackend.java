// Stand-in for the data transport's CCT backend (not on Maven Central): the read timeout and the
// JSON encoder whose settings its requests are written with.
package backend;

import json.JsonEncoderConfig;

public final class CctBackend {
    public final int readTimeout;
    public final Encoder encoder = new Encoder();

    public CctBackend(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /** The data encoder; config holds its JsonEncoderConfig. */
    public static final class Encoder {
        public Object config = new JsonEncoderConfig();
    }
}
