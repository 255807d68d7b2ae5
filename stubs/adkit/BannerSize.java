// Stand-in for the Mobile Ads SDK's AdSize: a banner's width and height in dp.
package adkit;

public final class BannerSize {
    public static final BannerSize DEFAULT_SIZE = new BannerSize(320, 50);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive size for a width in dp: a sixth of the width, 50 to 90 dp high. */
    public static BannerSize forWidth(android.content.Context context, int width) {
        // The context is ignored here, unlike the SDK, which sizes the banner from the device
        // screen.
        return new BannerSize(width, Math.max(50, Math.min(90, width / 6)));
    }
}
