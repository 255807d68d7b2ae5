// Stand-in for Firebase's JSON data-encoder settings (Firebase is not on Maven Central): the
// encoders by type, the fallback and whether null values are left out.
package json;

import java.util.HashMap;
import java.util.Map;

public final class JsonEncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
