// Stand-in for the "app went to the background" task of Firebase Analytics: y the session owner,
// w the event time, x the elapsed time.
package d6;

public class q2_2 {
    public de.g_2 y;
    public long w;
    public long x;
}
