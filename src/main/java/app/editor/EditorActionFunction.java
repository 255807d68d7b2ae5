/*
 * Zero-argument callback that performs one canvas-item action in ImageEditorFragment, chosen by
 * mode. Mode 0 fades and shrinks the item and then runs CanvasUpdateRunnable. Modes 1 and 2 raise
 * or lower its elevation. Mode 3 posts a copy of a bitmap layer's image to DispatchTask, and any
 * other mode opens the text edit dialog for a text layer. The two constructors store the same
 * fields and differ only in argument order.
 */
package app.editor;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.view.View;

import app.dispatch.TaggedCallback;

public final class EditorActionFunction implements Function0<Object> {
    public final ImageEditorFragment host;
    public final CanvasItem card;
    public final int mode;

    public EditorActionFunction(ImageEditorFragment host, CanvasItem card, int mode) {
        this.mode = mode;
        this.host = host;
        this.card = card;
    }

    public EditorActionFunction(CanvasItem card, ImageEditorFragment host, int mode) {
        this.mode = mode;
        this.card = card;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ImageEditorFragment host = this.host;
                CanvasItem selectedLayer = host.selectedLayer;
                CanvasItem card = this.card;
                // A selected item is deselected before its animation starts.
                if (Intrinsics.areEqual(selectedLayer, card)) {
                    host.clearSelection();
                }

                // Alpha goes to 0 and scale to 0.8 over 160 ms; CanvasUpdateRunnable runs only
                // when that animation ends.
                card.container.animate().alpha(0.0F).scaleX(0.8F).scaleY(0.8F)
                        .setDuration(160L)
                        .withEndAction(new CanvasUpdateRunnable(host, card, 0))
                        .start();
                break;
            }
            case 1: {
                ImageEditorFragment host = this.host;
                CanvasItem card = this.card;
                // host.zoom works as a rising elevation counter. With zoom 4, the item and its
                // container both get elevation 6 and zoom becomes 6, so each raise stacks above
                // the last.
                float zoom = host.zoom;
                host.zoom = zoom + 2;
                card.setElevation(zoom + 2);
                card.container.setElevation(host.zoom);
                card.container.bringToFront();
                View toolbar = host.floatingToolbar;
                if (toolbar != null) {
                    // floatingToolbar is brought to front after the item, so it is ordered after
                    // the item just raised.
                    toolbar.bringToFront();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("floatingToolbar");
                    throw null;
                }
            }
            case 2: {
                CanvasItem card = this.card;
                // Lowering subtracts 3 with a floor of 1, so elevation 5 becomes 2 and elevation 3
                // becomes 1 instead of 0.
                float elevation = card.getElevation() - 3;
                card.setElevation(elevation < 1.0F ? 1.0F : elevation);

                card.container.setElevation(card.getElevation());
                View toolbar = this.host.floatingToolbar;
                if (toolbar != null) {
                    toolbar.bringToFront();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("floatingToolbar");
                    throw null;
                }
            }
            case 3: {
                CanvasItem card = this.card;
                Bitmap bitmap = ((BitmapLayer)card).bitmap;
                Bitmap.Config config = bitmap.getConfig();
                // getConfig() can return null; ARGB_8888 is used then so that copy() has a format.
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }

                // The copy is a new immutable bitmap, separate from the layer's own, so later
                // changes to the layer do not reach what DispatchTask receives.
                Bitmap copy = bitmap.copy(config, false);
                ImageEditorFragment host = this.host;
                host.canvasFrame.post(new app.dispatch.DispatchTask(host, 13, copy));
                break;
            }
            default: {
                // The default mode assumes the card is a TextLayer; any other type fails with
                // ClassCastException.
                TextLayer textLayer = (TextLayer)this.card;
                this.host.showTextEditDialog(textLayer.text, textLayer.textSize, textLayer.color, textLayer.bold, new TaggedCallback(textLayer, 8, this.host));
            }
        }

        // Unit.INSTANCE is the value Function0 callers expect from a Kotlin function with no
        // result.
        return Unit.INSTANCE;
    }
}
