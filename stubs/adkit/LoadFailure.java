// Stand-in for the Mobile Ads SDK's LoadAdError: a code and its message.
package adkit;

public final class LoadFailure {
    public final int code;
    public final Object message;

    public LoadFailure(int code, Object message) {
        this.code = code;
        this.message = message;
    }
}
