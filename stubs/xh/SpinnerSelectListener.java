// Short name that the code uses for the binder of a sticker layer's preview text: m binds it.
package xh;

public interface SpinnerSelectListener {
    Object m(StickerLayer layer);
}
