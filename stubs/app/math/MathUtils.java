// Short name that the code uses for the JSON beautifier of the sample screens: org.json's
// JSONObject.toString with the given indent.
package app.math;

import org.json.JSONException;
import org.json.JSONObject;

public final class MathUtils {
    private MathUtils() {
    }

    public static String format(String json, int indent) throws JSONException {
        return new JSONObject(json).toString(indent);
    }
}
