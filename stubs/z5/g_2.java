// Short name that the code uses for a value handed to a z5.g0_2 listener.
package z5;

public class g_2 {
}
