// Short name that the code uses for AndroidX's SimpleArrayMap.
package arrays;

import androidx.collection.SimpleArrayMap;

public class SimpleMap extends SimpleArrayMap<Object, Object> {
}
