// Short name that the code uses for AppCompat's DrawerArrowDrawable as its toggle sets it: flipped
// (vertical mirror) and progress are fields, applied when the drawable draws.
package drawables;

import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class ArrowDrawable extends DrawerArrowDrawable {
    public boolean flipped;
    public float progress;

    public ArrowDrawable(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        setVerticalMirror(flipped);
        setProgress(progress);
        super.draw(canvas);
    }
}
