// Stand-in for the data transport's priority codes (not on Maven Central): the stored number of a
// priority is its place in the enum.
package priority;

import transportapi.Priority;

public final class PriorityCodes {
    private PriorityCodes() {
    }

    public static Priority fromValue(int value) {
        return Priority.values()[value];
    }
}
