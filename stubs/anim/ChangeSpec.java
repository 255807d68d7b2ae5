// Short name that the code uses for the target of a change animation: alpha and scale to reach,
// over duration milliseconds.
package anim;

public final class ChangeSpec {
    public final float alpha;
    public final float scale;
    public final long duration;

    public ChangeSpec(float alpha, float scale, long duration) {
        this.alpha = alpha;
        this.scale = scale;
        this.duration = duration;
    }
}
