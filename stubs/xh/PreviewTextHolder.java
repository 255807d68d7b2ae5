// Short name that the code uses for the preview text bound to a sticker layer.
package xh;

public class PreviewTextHolder {
    public final StickerLayer layer;

    public PreviewTextHolder(StickerLayer layer) {
        this.layer = layer;
    }
}
