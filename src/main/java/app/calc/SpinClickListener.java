/*
 * Turns a bottle image through a random rotation on each tap. The tap stores the end angle in
 * lastAngle at once, so the next spin starts where this one stops. The animation callbacks raise
 * and lower the spinning flag that makes taps during a turn return early. Both holders are Ref
 * objects whose element is shared with their creator.
 */
package app.calc;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;


import kotlin.jvm.internal.Ref;

import java.util.Random;

/**
 * Spins the bottle: from the angle where the last spin stopped to a random angle of 360 to 3599
 * degrees, over 2.5 seconds. Taps while it turns are ignored.
 */
public final class SpinClickListener implements View.OnClickListener, Animation.AnimationListener {

    public final Ref.BooleanRef spinning;
    public final Random random;
    public final ImageView bottle;
    public final Ref.IntRef lastAngle;

    public SpinClickListener(Ref.BooleanRef spinning, Random random, ImageView bottle, Ref.IntRef lastAngle, int kind) {
        this.spinning = spinning;
        this.random = random;
        this.bottle = bottle;
        this.lastAngle = lastAngle;
    }

    @Override
    public void onClick(View view) {
        if (spinning.element) {
            return;
        }
        // nextInt(3240) gives 0 to 3239, so the target is 360 to 3599. Example: from 700 to 1500
        // the bottle turns 800 degrees; from 3000 to 400 it turns back 2600.
        int target = random.nextInt(3240) + 360;
        Animation animation = new RotateAnimation(lastAngle.element, target, bottle.getWidth() / 2f, bottle.getHeight() / 2f);
        animation.setDuration(2500L);
        // Fill-after keeps the bottle at the end angle once the animation stops, which matches the
        // lastAngle used as the next start.
        animation.setFillAfter(true);
        animation.setAnimationListener(this);
        lastAngle.element = target;
        bottle.startAnimation(animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        spinning.element = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        spinning.element = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
