// Stand-in for Play Billing's QueryProductDetailsParams.Product: a its id, b its type ("inapp",
// "subs" ...).
package w2;

public class i_2 {
    public final String a;
    public final String b;

    public i_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
