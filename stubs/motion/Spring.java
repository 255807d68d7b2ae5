// Short name that the code uses for AndroidX dynamic animation's SpringForce: a damped spring
// pulling toward finalPosition, and the thresholds under which a motion counts as settled.
package motion;

import physics.MotionState;

public final class Spring {
    public double finalPosition;
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    public double velocityThreshold = 0.01;
    public double valueThreshold = 0.001;

    /**
     * The value and velocity deltaT milliseconds on, solving x'' = -k (x - finalPosition) - c x'
     * with c = 2 dampingRatio sqrt(k), for under-, critically and over-damped springs.
     */
    public MotionState update(double value, double velocity, long deltaT) {
        double t = deltaT / 1000.0;
        double x0 = value - finalPosition;
        double w0 = Math.sqrt(stiffness);
        double z = dampingRatio;
        double x;
        double v;
        if (z > 1.0) {
            double r = w0 * Math.sqrt(z * z - 1.0);
            double r1 = -z * w0 + r;
            double r2 = -z * w0 - r;
            double c2 = (r1 * x0 - velocity) / (r1 - r2);
            double c1 = x0 - c2;
            x = c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
            v = c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t);
        } else if (z == 1.0) {
            double c2 = velocity + w0 * x0;
            x = (x0 + c2 * t) * Math.exp(-w0 * t);
            v = (c2 - w0 * (x0 + c2 * t)) * Math.exp(-w0 * t);
        } else {
            double wd = w0 * Math.sqrt(1.0 - z * z);
            double c2 = (velocity + z * w0 * x0) / wd;
            double e = Math.exp(-z * w0 * t);
            x = e * (x0 * Math.cos(wd * t) + c2 * Math.sin(wd * t));
            v = -z * w0 * x + e * (-x0 * wd * Math.sin(wd * t) + c2 * wd * Math.cos(wd * t));
        }
        MotionState state = new MotionState();
        state.value = (float) (x + finalPosition);
        state.velocity = (float) v;
        return state;
    }
}
