/*
 * Turns RecyclerView touch events into calls on a JsonView. b keeps a pointer count in the view's
 * mode. While two or more pointers are down, it compares successive h0 readings and passes their
 * ratio to JsonView.i0. b always returns false, so it never claims the event stream.
 */
package app.jsonview;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.xihadulislam.jsonviewer.JsonView;

import r1.l0_2;

public final class JsonViewTouchListener implements l0_2 {
    /**
     * Holds all the gesture state, the mode and the old reading; this listener keeps none of its
     * own.
     */
    public final JsonView jsonView;

    public JsonViewTouchListener(JsonView jsonView) {
        this.jsonView = jsonView;
    }

    /**
     * Does nothing beyond a null check on the event.
     */
    @Override
    public final void a(RecyclerView recyclerView, MotionEvent motionEvent) {
        motionEvent.getClass();
    }

    // Tracks the pointer count and scales the view by the change in finger distance (pinch zoom).
    @Override
    public final boolean b(RecyclerView recyclerView, MotionEvent motionEvent) {
        motionEvent.getClass();
        // The values follow MotionEvent's masked actions: 0 is down, 1 is up, 2 is move, 5 is an
        // extra pointer going down and 6 is a non-last pointer going up.
        int actionMasked = motionEvent.getAction() & motionEvent.getActionMasked();
        JsonView jsonView = this.jsonView;
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked == 5) {
                        jsonView.setOldDist(JsonView.h0(jsonView, motionEvent));
                        jsonView.setMode(jsonView.getMode() + 1);
                        return false;
                    } else if (actionMasked != 6) {
                        return false;
                    } else {
                        jsonView.setMode(jsonView.getMode() - 1);
                        return false;
                    }
                } else if (jsonView.getMode() >= 2) {
                    float newDist = JsonView.h0(jsonView, motionEvent);
                    // Changes of 0.5 or less leave the baseline unchanged, so slow drift adds up
                    // until it crosses the threshold. For example, old 100 and new 110 passes 1.1
                    // to i0, and 110 becomes the new baseline.
                    if (Math.abs(newDist - jsonView.getOldDist()) > 0.5f) {
                        JsonView.i0(jsonView, newDist / jsonView.getOldDist());
                        jsonView.setOldDist(newDist);
                        return false;
                    }
                    return false;
                } else {
                    return false;
                }
            } else {
                jsonView.setMode(0);
                return false;
            }
        }
        jsonView.setMode(1);
        return false;
    }
}
