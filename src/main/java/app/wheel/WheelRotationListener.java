package app.wheel;

import android.animation.Animator;

import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.PielView;

public final class WheelRotationListener implements Animator.AnimatorListener {
    public final PielView view;

    public WheelRotationListener(PielView view, int index) {
        this.view = view;
    }

    @Override public void onAnimationStart(Animator a) { view.I = true; }

    @Override public void onAnimationCancel(Animator a) {}

    @Override public void onAnimationRepeat(Animator a) {}

    @Override public void onAnimationEnd(Animator a) {
        view.I = false;
        // Folds the accumulated rotation into a single turn. For example, 1170 degrees becomes 90.
        // Negative angles stay negative, so -450 becomes -90.
        view.setRotation(view.getRotation() % 360.0f);
    }
}
