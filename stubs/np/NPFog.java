// Stand-in for the resource-id hiding helper that the code calls as NPFog.d(n).
// It decodes nothing: every id is returned as written, and res/values/public.xml pins it.
package np;

public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}
