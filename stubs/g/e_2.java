// Short name that the code uses for a drawable of AppCompat whose state a marks as changed before
// it redraws.
package g;

import android.graphics.drawable.Drawable;

public abstract class e_2 extends Drawable {
    public abstract void a(boolean changed);
}
