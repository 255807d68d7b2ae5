// Stand-in for a Mobile Ads SDK loader that failed at once: w is its listener.
package r4;

public class f2_2 {
    public x_2 w;
}
