// Short name that the code uses for AndroidX's TransitionSeekController: the transition that it
// seeks, where it stands, and the step that resets the views when it is cancelled.
package transitions;

import androidx.fragment.app.m_2;

public class SeekController {
    public final TransitionGroup transition;
    public long currentPlayTime = -1L;
    public m_2 resetRunnable;

    public SeekController(TransitionGroup transition) {
        this.transition = transition;
    }
}
