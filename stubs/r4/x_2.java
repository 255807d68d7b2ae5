// Stand-in for the Mobile Ads SDK's ad listener binder: x is told that a load failed with a code.
package r4;

public interface x_2 {
    void x(int code);
}
