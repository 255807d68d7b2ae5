// Stand-in for Firebase's JSON object encoder (Firebase is not on Maven Central): writes an object
// as JSON through Gson.
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Writer;
import java.util.Map;

public final class JsonObjectWriter {
    public final Writer writer;
    private final Gson gson;

    public JsonObjectWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder,
                            boolean ignoreNullValues) {
        this.writer = writer;
        GsonBuilder builder = new GsonBuilder();
        if (!ignoreNullValues) {
            builder.serializeNulls();
        }
        this.gson = builder.create();
    }

    /**
     * Gson writes the value by reflection and ignores the given encoders, which Firebase's encoder
     * would use.
     */
    public JsonObjectWriter write(Object value) {
        gson.toJson(value, writer);
        return this;
    }

    public void finish() {
    }
}
