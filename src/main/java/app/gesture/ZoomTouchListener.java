/*
 * Turns pinch gestures over a RecyclerView into calls that rescale a JsonView, with the pointer
 * count and the last measured value kept on the JsonView itself. The interception method always
 * returns false, and onTouchEvent only checks its argument.
 */
package app.gesture;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.xihadulislam.jsonviewer.JsonView;

import r1.GenerateClickListener;

public final class ZoomTouchListener implements GenerateClickListener {
    public final JsonView jsonView;

    public ZoomTouchListener(JsonView jsonView) {
        this.jsonView = jsonView;
    }

    // Counts active pointers and rescales the view while two or more fingers spread or pinch.
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent me) {
        me.getClass();
        // getActionMasked() is getAction() with the pointer-index bits cleared, so the AND equals
        // the masked action.
        switch (me.getAction() & me.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                jsonView.setMode(1);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                jsonView.setOldDist(JsonView.h0(jsonView, me));
                jsonView.setMode(jsonView.getMode() + 1);
                break;
            case MotionEvent.ACTION_MOVE:
                if (jsonView.getMode() >= 2) {
                    float newDist = JsonView.h0(jsonView, me);
                    // Changes of 0.5 or less are ignored. Going from a stored 100 to 120 passes
                    // the ratio 1.2 to i0 and makes 120 the new base, so successive steps
                    // compound.
                    if (Math.abs(newDist - jsonView.getOldDist()) > 0.5f) {
                        float scale = newDist / jsonView.getOldDist();
                        JsonView.i0(jsonView, scale);
                        jsonView.setOldDist(newDist);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                jsonView.setMode(jsonView.getMode() - 1);
                break;
            case MotionEvent.ACTION_UP:
                jsonView.setMode(0);
                break;
        }

        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        motionEvent.getClass();
    }
}
