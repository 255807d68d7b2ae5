// Short name that the code uses for AndroidX dynamic animation's MassState: a value and its
// velocity.
package physics;

public final class MotionState {
    public float value;
    public float velocity;
}
