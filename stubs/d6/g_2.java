// Stand-in for Firebase Analytics' measurement settings: z is the provider of its flags; C tells
// whether sessions are kept on the service side.
package d6;

public class g_2 {
    public Object z;

    public boolean C() {
        return false;
    }
}
