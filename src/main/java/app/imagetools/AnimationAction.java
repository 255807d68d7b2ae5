/*
 * Runs one of five actions on a collage item against its owning fragment, picked by the mode
 * stored at construction and dispatched in invoke. Modes 0 to 3 are matched by number and every
 * other value falls to the text branch. That branch needs the target to be an OverlayItem and mode
 * 3 needs an ImageItem, or the cast throws.
 */
package app.imagetools;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.view.View;

import callbacks.ItemCallback;

import java.util.Objects;

/**
 * Collage item action chosen by mode: remove, bring to front,
 * send back, duplicate or edit text.
 */
public final class AnimationAction implements Function0<Object> {
    public final int mode; // 0 = remove, 1 = bring to front, 2 = send back, 3 = duplicate, else edit text
    public final CollageMakerFragment owner;
    public final CollageItem target;

    /**
     * Both constructors store the same three fields; only the parameter order differs.
     */
    public AnimationAction(CollageItem target, CollageMakerFragment owner, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: // remove
                // Selection is cleared before the fade starts. After the 160 ms fade,
                // CollageItemRunnable mode 0 takes over.
                if (Objects.equals(owner.selectedItem, target)) owner.clearSelection();
                target.container.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f)
                        .setDuration(160)
                        .withEndAction(new CollageItemRunnable(owner, target, 0)).start();
                break;

            case 1: { // bring to front
                // Adds 2 to the fragment's shared currentScale and uses the new value for both the
                // item's scaleX and its container elevation; 4 becomes 6 for both.
                float elevation = owner.currentScale += 2;
                target.setScaleX(elevation);
                View container = target.container;
                container.setElevation(owner.currentScale);
                container.bringToFront();
                owner.floatingToolbar.bringToFront();
                break;
            }

            case 2: // send back
                // Lowers by 3 with a floor of 1: elevation 5 gives 2, and elevation 2 gives -1,
                // which is clamped to 1.
                float newX = target.getElevation() - 3;
                target.setScaleX(newX < 1 ? 1 : newX);
                target.container.setElevation(target.getElevation());
                owner.floatingToolbar.bringToFront();
                break;

            case 3: // duplicate
                Bitmap originalBmp = ((ImageItem) target).bitmap;
                // The copy gives the duplicate its own pixels; a null config, which getConfig can
                // return, falls back to ARGB_8888.
                Bitmap imgBmp = originalBmp.copy(originalBmp.getConfig() == null
                        ? Bitmap.Config.ARGB_8888
                        : originalBmp.getConfig(), false);
                owner.canvasFrame.post(new androidx.emoji2.text.m_2(owner, target, imgBmp, 5));
                break;

            default: // edit text
                OverlayItem overlay = (OverlayItem) target;
                owner.showTextEditorDialog(
                        overlay.text, overlay.textSize, overlay.textColor, overlay.hasBackground,
                        new ItemCallback(overlay, 8, owner));
                break;
        }
        // Function0 needs a return value; Unit.INSTANCE stands for none.
        return Unit.INSTANCE;
    }

    public AnimationAction(CollageMakerFragment owner, CollageItem target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }
}
