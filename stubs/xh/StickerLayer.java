// Short name that the code uses for a layer of the sticker view as its preview text is bound: a
// adds a listener to it.
package xh;

import java.util.ArrayList;
import java.util.List;

public class StickerLayer {
    public final List<Object> listeners = new ArrayList<>();

    public void a(Object listener) {
        listeners.add(listener);
    }
}
