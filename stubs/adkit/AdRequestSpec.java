// Stand-in for the Mobile Ads SDK's AdRequest: built from its builder.
package adkit;

public final class AdRequestSpec {
    public final Object builder;

    public AdRequestSpec(Object builder) {
        this.builder = builder;
    }
}
