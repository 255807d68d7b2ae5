// Stand-in for the data transport's synchronized section (not on Maven Central), under the other
// name that the code uses: work run while the store is held.
package guard;

public interface GuardedAction {
    Object execute();
}
