// Stand-in for the data transport's log response (not on Maven Central): the server's
// "nextRequestWaitMillis", read with Gson.
package logs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;

public final class LogReply {
    public final long nextRequestMillis;

    public LogReply(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    public static LogReply parse(Reader reader) {
        JsonElement root = JsonParser.parseReader(reader);
        if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            if (object.has("nextRequestWaitMillis")) {
                return new LogReply(object.get("nextRequestWaitMillis").getAsLong());
            }
        }
        return new LogReply(0);
    }
}
