package app.editor;

import core.UnitResult;

import kotlin.jvm.functions.Function0;

// Flip sticker horizontally (scaleX negated), sticker vflip (scaleY negated), text hflip (scaleX negated).
public final class FlipAction implements Function0<Object> {
    public final int kind;
    public final CanvasItem target;

    public FlipAction(CanvasItem stickerOrText, int kind2) {
        this.kind = kind2;
        this.target = stickerOrText;
    }

    @Override
    public final Object invoke() {
        // kind must match the target: 0 and 1 cast to BitmapLayer, anything else to TextLayer. A
        // mismatch throws ClassCastException. Applying the same flip twice restores the original.
        switch (this.kind) {
            case 0:
                BitmapLayer sticker = (BitmapLayer) this.target;
                sticker.scaleX *= -1f;
                sticker.applyTransform();
                break;
            case 1:
                BitmapLayer stickerV = (BitmapLayer) this.target;
                stickerV.scaleY *= -1f;
                stickerV.applyTransform();
                break;
            default:
                TextLayer text = (TextLayer) this.target;
                text.scaleX *= -1f;
                text.applyTransform();
                break;
        }
        return UnitResult.INSTANCE;
    }
}
