// Short name that the code uses for AndroidX dynamic animation's SpringAnimation as its frame
// loop reads it: the value and velocity, its spring, range, pending end position and end
// listeners. setValue hands the value to the animated property.
package motion;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public class SpringMotion {
    private static final FrameHandler HANDLER = new FrameHandler();

    public long lastFrameTime;
    public float value;
    public float velocity;
    public boolean endRequested;
    public float pendingPosition = Float.MAX_VALUE;
    public final Spring spring = new Spring();
    public float minValue = -Float.MAX_VALUE;
    public float maxValue = Float.MAX_VALUE;
    public final ArrayList endListeners = new ArrayList();
    public boolean running;
    public boolean startValueSet;
    public Function1<Float, ?> property;

    public static FrameHandler getHandler() {
        return HANDLER;
    }

    public void setValue(float value) {
        this.value = value;
        if (property != null) {
            property.invoke(value);
        }
    }
}
