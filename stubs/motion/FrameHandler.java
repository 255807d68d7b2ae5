// Short name that the code uses for AndroidX dynamic animation's AnimationHandler: the running
// motions (callbacks), their delayed start times, and the frame callback that steps them on each
// Choreographer frame of the thread that made it. dispatcher.handler is the handler that a frame
// steps.
package motion;

import android.os.Looper;
import android.view.Choreographer;

import androidx.activity.d_2;

import java.util.ArrayList;

import arrays.SimpleMap;
import hex.HexTable;
import palette.ColorItemClickListener;

public final class FrameHandler {
    public final FrameHandler dispatcher = this;
    public final Object handler = this;
    public final ArrayList callbacks = new ArrayList();
    public final SimpleMap delayedStartTimes = new SimpleMap();
    public boolean listDirty;
    public float durationScale = 1.0f;
    public final ColorItemClickListener scaleHook = new ColorItemClickListener();
    public final HexTable scheduler = new HexTable(Looper.myLooper() != null ? Choreographer.getInstance() : null);
    public final d_2 frameRunnable = new d_2(this, 27);
}
