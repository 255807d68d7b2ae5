// Short name that the code uses for the data transport library's work scheduler (stand-in: that
// library is not on Maven Central): D schedules the upload of a context's events.
package w5;

import z3.i_2;

public interface e_2 {
    void D(i_2 context, int attemptNumber, boolean force);
}
