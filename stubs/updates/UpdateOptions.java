// Stand-in for Play's in-app update AppUpdateOptions (not on Maven Central): the immediate update
// type.
package updates;

public final class UpdateOptions {
    public final int type;

    private UpdateOptions(int type) {
        this.type = type;
    }

    public static UpdateOptions create() {
        // The type is fixed at 1 (immediate), while Play's defaultOptions takes it as an argument.
        return new UpdateOptions(1);
    }
}
