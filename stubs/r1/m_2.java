// Short name that the code uses for RecyclerView's FastScroller: z its fade animator, A its
// animation state (1 showing, 2 shown, 3 hiding).
package r1;

import android.animation.ValueAnimator;

public class m_2 {
    public final ValueAnimator z = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int A;
}
