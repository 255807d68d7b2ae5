// Stand-in for Play services' API client: b disconnects it with a reason.
package l5;

public abstract class c_2 {
    public abstract void b(String reason);
}
