// Stand-in for a part of Firebase Analytics that holds its runtime (owner).
package analytics;

public class RuntimeHolder {
    public final Object owner;

    public RuntimeHolder(Object owner) {
        this.owner = owner;
    }
}
