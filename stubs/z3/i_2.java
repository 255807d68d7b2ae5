// Short name that the code uses for the data transport library's transport context (stand-in:
// that library is not on Maven Central): which backend an event goes to.
package z3;

public final class i_2 {
}
