// Short name that the code uses for AndroidX's TransitionSet while it is seeked: its children,
// its total duration, its running animators and the play time that it is set to.
package transitions;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public class TransitionGroup extends TransitionItem {
    public final ArrayList<TransitionItem> children = new ArrayList<>();
    public final ArrayList<Animator> animators = new ArrayList<>();
    public long totalDuration;
    public long playTime = -1L;

    public TransitionItem getChild(int index) {
        return children.get(index);
    }

    /** Moves every animator from lastPlayTime to playTime (-1 is before the start). */
    public void setPlayTime(long playTime, long lastPlayTime) {
        this.playTime = playTime;
        for (Animator animator : animators) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setCurrentPlayTime(Math.max(0L, playTime));
            }
        }
    }
}
