// Short name that the code uses for the data transport library's critical section (stand-in: that
// library is not on Maven Central): g runs the section and gives its result.
package h4;

public interface b_2 {
    Object g();
}
