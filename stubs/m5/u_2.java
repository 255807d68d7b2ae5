// Stand-in for Play services' connection of a client: D is told a failed connection result.
package m5;

public class u_2 {
    public Listener D;

    public interface Listener {
        void d(k5.b_2 result);
    }
}
