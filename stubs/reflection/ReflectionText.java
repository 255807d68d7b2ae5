// Short name that the code uses for Gson's ReflectionHelper; hands on to Gson's own.
package reflection;

import com.google.android.gms.internal.play_billing.p1_2;
import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

public final class ReflectionText {
    /** The helper for records on this Java version; unused by the code beyond being read. */
    public static p1_2 HELPER;

    private ReflectionText() {
    }

    public static String describeConstructor(Constructor constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
