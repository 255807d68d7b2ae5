// Short name that the code uses for a listener that is handed one z5.g_2 value (j).
package z5;

public interface g0_2 {
    void j(g_2 value);
}
