/*
 * Edits the collage's layers by touch and keeps all gesture state in the fragment's public fields.
 * A down event picks the layer and sets editMode. A second finger records the pinch start values.
 * A move either scales and rotates against those start values or drags by the step since the last
 * touch. When one of two fingers lifts, dragging passes to the finger left. Every event returns
 * true, so the view keeps receiving the rest of the gesture.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.editor.CanvasItem;
import app.editor.ImageEditorFragment;
import app.editor.TouchMode;

/**
 * Touches on the collage canvas: a tap selects the topmost layer under the finger (or clears the
 * selection on empty canvas), one finger drags the selected layer, two fingers scale and rotate it.
 */
public final class CanvasTouchListener implements View.OnTouchListener {
    public final ImageEditorFragment fragment;
    public final int mode;

    public CanvasTouchListener(ImageEditorFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ImageEditorFragment f = this.fragment;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float y = event.getY();
                CanvasItem hit = null;
                ArrayList layers = f.layers;
                // Later layers are drawn above earlier ones, so the search runs from the top.
                for (int i = layers.size() - 1; i >= 0; i--) {
                    CanvasItem layer = (CanvasItem) layers.get(i);
                    // Both tests must pass, so a tap on a transparent part of a layer falls
                    // through to the layers under it.
                    if (layer.isInsideBounds(x, y) && layer.isOpaqueAt(x, y)) {
                        hit = layer;
                        break;
                    }
                }
                f.lastTappedLayer = hit;
                if (hit != null) {
                    f.selectLayer(hit);
                    // TAP_PENDING turns into DRAG on the first move, so a tap without movement
                    // only selects.
                    f.editMode = TouchMode.TAP_PENDING;
                } else {
                    f.clearSelection();
                    f.editMode = TouchMode.NONE;
                }
                f.lastTouchX = x;
                f.lastTouchY = y;
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                CanvasItem layer = f.selectedLayer;
                // Pinching needs a selected layer and a second finger; the start values let each
                // move set absolute scale and rotation instead of adding increments.
                if (layer != null && event.getPointerCount() >= 2) {
                    f.pinchStartDist = distance(event);
                    f.pinchStartRotation = angle(event);
                    f.pinchStartScale = layer.getUniformScale();
                    f.pinchStartLayerAngle = layer.getRotation();
                    f.pinchStartLayerX = layer.getTranslationX();
                    f.pinchStartLayerY = layer.getTranslationY();
                    f.editMode = TouchMode.PINCH;
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                CanvasItem layer = f.selectedLayer;
                if (layer == null) {
                    return true;
                }
                if (f.editMode == TouchMode.PINCH && event.getPointerCount() >= 2) {
                    if (f.pinchStartDist > 0f) {
                        // Scale follows the ratio of finger distances: start scale 1.0, fingers
                        // 200 px apart at the start and 300 px now give 1.5. A start distance of 0
                        // (both fingers on one point) leaves the scale unchanged instead of
                        // dividing by zero.
                        layer.setUniformScale(f.pinchStartScale * distance(event) / f.pinchStartDist);
                    }
                    // Rotation adds the turn of the line between the fingers: a layer at 10° whose
                    // fingers went from 0° to 30° ends at 40°.
                    layer.setRotation(f.pinchStartLayerAngle + angle(event) - f.pinchStartRotation);
                    layer.applyTransform();
                } else if (f.editMode == TouchMode.TAP_PENDING || f.editMode == TouchMode.DRAG) {
                    float x = event.getX();
                    float y = event.getY();
                    // Each move adds only the step since the previous event, because lastTouch is
                    // updated just below.
                    layer.setTranslationX(layer.getTranslationX() + x - f.lastTouchX);
                    layer.setTranslationY(layer.getTranslationY() + y - f.lastTouchY);
                    layer.applyTransform();
                    f.lastTouchX = x;
                    f.lastTouchY = y;
                    f.editMode = TouchMode.DRAG;
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // The finger left on the canvas goes on dragging from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                // getActionIndex is the finger being lifted: if it is index 0 the other finger is
                // index 1, otherwise index 0. Resetting lastTouch to that finger keeps the layer
                // from jumping on the next move.
                f.lastTouchX = event.getX(remaining);
                f.lastTouchY = event.getY(remaining);
                f.editMode = f.selectedLayer != null ? TouchMode.DRAG : TouchMode.NONE;
                return true;
            }
            default:
                // Up, cancel and any other action end the gesture.
                f.editMode = TouchMode.NONE;
                return true;
        }
    }

    /**
     * Uses only pointers 0 and 1; any further fingers are ignored.
     */
    private static float distance(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * atan2 gives the direction from pointer 0 to pointer 1, in degrees between -180 and 180.
     */
    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
