/*
 * Keeps the three constructor arguments together with a HandlerThread, a Handler, a Rect and a
 * flag, which start unset or false. It also holds a final Object h and two helpers constructed
 * with this instance.
 */
package qa;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

public final class m_2 {
    public HandlerThread b;
    public Handler c;
    public Rect f;
    public boolean g = false;
    public final Object h = new Object();
    public final h7.i_2 i = new h7.i_2(this, 2);
    public final l0.b_2 j = new l0.b_2(this, 9);
    public final ra.f a;
    public j_2 d;
    public final Handler e;

    public m_2(ra.f cameraManager,
               j_2 processor,
               Handler resultHandler) {
        x7.b_2.z();
        this.a = cameraManager;
        this.d = processor;
        this.e = resultHandler;
    }
}
