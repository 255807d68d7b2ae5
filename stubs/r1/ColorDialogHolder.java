// Short name that the code uses for RecyclerView's ViewHolder with its position (c) and flags: h
// invalid, o ignored, a adds a flag, l moves the position.
package r1;

import android.view.View;

public abstract class ColorDialogHolder extends x0_2 {
    public int c = -1;
    public int flags;

    public ColorDialogHolder(View itemView) {
        super(itemView);
    }

    public boolean h() {
        return (flags & 4) != 0;
    }

    public boolean o() {
        return (flags & 128) != 0;
    }

    public void a(int flag) {
        flags |= flag;
    }

    /**
     * Ignores applyToPreLayout and only moves c. RecyclerView's own offsetPosition also shifts the
     * pre-layout position when that flag is true.
     */
    public void l(int offset, boolean applyToPreLayout) {
        c += offset;
    }
}
