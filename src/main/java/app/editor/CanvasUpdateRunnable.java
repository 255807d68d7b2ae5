/*
 * Runs one of three canvas layer jobs on the UI thread, picked by mode and acting on the
 * fragment's canvasFrame, its layers list and its panels. Removing takes the item's container off
 * the frame and the item out of layers, and switches back to the upload panel when no layer is
 * left. Placing waits until the frame is at least 100 px on each side; until then it posts a mode
 * 2 task instead. Once the frame is large enough, it sizes, centres, stacks and fades in the item
 * and then selects it.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import kotlin.ranges.RangesKt;
import checks.NullChecks;

// Canvas layer tasks: mode 0 removes a layer, mode 1 places a new layer once the canvas has a usable size, otherwise adds the layer
public final class CanvasUpdateRunnable implements Runnable {
    public final int mode;
    public final ImageEditorFragment fragment;
    public final CanvasItem item;

    public CanvasUpdateRunnable(final ImageEditorFragment imageEditorFragment, final CanvasItem item, final int mode) {
        this.mode = mode;
        this.fragment = imageEditorFragment;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final ImageEditorFragment fragment = this.fragment;
                final ViewGroup canvasFrame = fragment.canvasFrame;
                final ArrayList layers = fragment.layers;
                if (canvasFrame == null) {
                    NullChecks.fail("canvasFrame");
                    throw null;
                }
                final CanvasItem item = this.item;
                canvasFrame.removeView(item.container);
                layers.remove(item);
                // Runs only when the last layer was just removed: the editor panel becomes GONE
                // (8) and the upload panel VISIBLE (0).
                if (layers.isEmpty()) {
                    final View editorPanel = fragment.editorPanel;
                    if (editorPanel == null) {
                        NullChecks.fail("editorPanel");
                        throw null;
                    }
                    editorPanel.setVisibility(8);
                    final View uploadPanel = fragment.uploadPanel;
                    if (uploadPanel == null) {
                        NullChecks.fail("uploadPanel");
                        throw null;
                    }
                    uploadPanel.setVisibility(0);
                }
                return;
            }
            case 1: {
                final ImageEditorFragment fragment = this.fragment;
                final View canvasFrame = fragment.canvasFrame;
                if (canvasFrame == null) {
                    NullChecks.fail("canvasFrame");
                    throw null;
                }
                final float float1 = canvasFrame.getWidth();
                final View canvasFrame2 = fragment.canvasFrame;
                if (canvasFrame2 == null) {
                    NullChecks.fail("canvasFrame");
                    throw null;
                }
                final float float2 = canvasFrame2.getHeight();
                final CanvasItem item = this.item;
                // Either side under 100 px counts as not laid out, so a 1000 x 50 frame still
                // defers.
                if (float1 < 100.0f || float2 < 100.0f) {
                    // Canvas is not laid out yet; try again on the next frame
                    final View canvasFrame3 = fragment.canvasFrame;
                    if (canvasFrame3 == null) {
                        NullChecks.fail("canvasFrame");
                        throw null;
                    }
                    canvasFrame3.post(new CanvasUpdateRunnable(fragment, item, 2));
                }
                else {
                    final Bitmap bitmap = item.getBitmap();
                    final View container = item.container;
                    final float n = bitmap.getWidth();
                    final float n2 = item.getBitmap().getHeight();
                    // Fits the bitmap into 70% of the frame on the tighter axis, clamped to
                    // 0.05..2.0. Example: a 1000 x 800 frame and a 500 x 400 bitmap give
                    // min(700/500, 560/400) = 1.4, and a 4000 x 3000 bitmap gives min(0.175,
                    // 0.187) = 0.175.
                    item.setUniformScale(RangesKt.coerceIn(Math.min(float1 * 0.7f / n, float2 * 0.7f / n2), 0.05f, 2.0f));
                    // Offsets use the unscaled bitmap size, so with the first example above the
                    // item sits at (250, 200).
                    item.setTranslationX((float1 - n) / 2.0f);
                    item.setTranslationY((float2 - n2) / 2.0f);
                    // Adds 2 to the fragment's shared zoom counter and uses the new value as the
                    // elevation, so successive placements stack higher.
                    item.setElevation(fragment.zoom += 2.0f);
                    final ViewGroup canvasFrame4 = fragment.canvasFrame;
                    if (canvasFrame4 == null) {
                        NullChecks.fail("canvasFrame");
                        throw null;
                    }
                    canvasFrame4.addView(container);
                    fragment.layers.add(item);
                    item.applyTransform();
                    // The entry animation starts transparent at 85% size and reaches full size and
                    // opacity over 220 ms, slowing down as it ends.
                    container.setAlpha(0.0f);
                    container.setScaleX(0.85f);
                    container.setScaleY(0.85f);
                    container.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(220L).setInterpolator(new DecelerateInterpolator()).start();
                    final View floatingToolbar = fragment.floatingToolbar;
                    if (floatingToolbar == null) {
                        NullChecks.fail("floatingToolbar");
                        throw null;
                    }
                    // Raised again after each addView so that it stays last in its parent's
                    // drawing order.
                    floatingToolbar.bringToFront();
                    // Selection is the last step, after the item is already in layers.
                    fragment.selectLayer(item);
                }
                return;
            }
            // Posted by mode 1 when the canvas was too small. It hands the item back to
            // fragment.selectLayerAsync to retry.
            default: {
                this.fragment.selectLayerAsync(this.item);
                return;
            }
        }
    }
}
