/*
 * Shows the colour picked in a skydoves ColorPickerView as a hex label beside a colour tile. The
 * picker calls onRefresh whenever its colour changes, and the overridden getters report the two
 * public fields.
 */
package views;

import android.content.Context;
import android.widget.TextView;

import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.flag.FlagView;

/**
 * Bubble over the colour picker's selector: the picked colour's hex code beside a tile of that
 * colour. It starts empty (flagview_base); the caller inflates its layout into it and binds
 * flagText and alphaTile.
 */
public final class ColorFlagView extends FlagView {
    public TextView flagText;
    public AlphaTileView alphaTile;
    public FlagMode flagMode = FlagMode.ALWAYS;
    public boolean flippable = true;

    public ColorFlagView(Context context) {
        super(context, com.obvarel.thetoolsapp.R.layout.flagview_base);
    }

    @Override
    public void onRefresh(ColorEnvelope colorEnvelope) {
        // flagText and alphaTile must be bound before the first refresh, or these calls throw
        // NullPointerException.
        flagText.setText("#" + colorEnvelope.getHexCode());
        alphaTile.setPaintColor(colorEnvelope.getColor());
    }

    @Override
    public FlagMode getFlagMode() {
        return flagMode;
    }

    @Override
    public boolean isFlipAble() {
        return flippable;
    }
}
