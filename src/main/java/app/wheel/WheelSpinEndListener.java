package app.wheel;

import android.animation.Animator;

import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.PielView;

/**
 * Runs once a spin animation ends, then passes the stored index and offset on to the view.
 */
public final class WheelSpinEndListener implements Animator.AnimatorListener {
    public final PielView view;
    public final int index, offset;

    public WheelSpinEndListener(PielView view, int index, int offset) {
        this.view = view;
        this.index = index;
        this.offset = offset;
    }

    @Override public void onAnimationStart(Animator a) {
        view.I = true;
    }

    @Override public void onAnimationCancel(Animator a) {}

    @Override public void onAnimationRepeat(Animator a) {}

    @Override public void onAnimationEnd(Animator a) {
        view.I = false;
        // Rotation goes back to 0 before the stored index and offset are passed on.
        view.setRotation(0.0f);
        view.a(index, false, offset);
    }
}
