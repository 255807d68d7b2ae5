// Short name that the code uses for a holder of a reflected java.lang.reflect.Type (Gson's
// TypeToken as the code reads it): h gives the type.
package t7;

import java.lang.reflect.Type;

public interface c_2 {
    Type h();
}
