// Stand-in for the Mobile Ads SDK's loader holder: w is the loader.
package r4;

public class d2_2 {
    public f2_2 w;
}
