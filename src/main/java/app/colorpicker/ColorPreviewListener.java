/*
 * Responds to each colour reported by the copy fragment's picker. It sets the preview's
 * background, plays a 150 ms scale from 88% to full size on both axes, and rewrites the fragment's
 * HEX, RGB, HSV and HSL text views. It uses only ColorCopyFragment fields that onCreateView must
 * already have assigned; a null field is reported through NullChecks under that field's name.
 */
package app.colorpicker;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.calculator.MathHelpers;
import androidx.core.graphics.ColorUtils;
import listeners.ColorListener;
import checks.NullChecks;

public final class ColorPreviewListener implements ColorListener {

    public final ColorCopyFragment fragment;

    public ColorPreviewListener(ColorCopyFragment fragment) {
        this.fragment = fragment;
    }

    public @Override final void onColorChanged(int newColor) {
        View preview = this.fragment.colorPreview;
        if (preview == null) {
            NullChecks.throwUninitialized("colorPreview");
            throw null;
        }

        preview.setBackgroundColor(newColor);
         preview = this.fragment.colorPreview;
        if (preview == null) {
            NullChecks.throwUninitialized("colorPreview");
            throw null;
        }

        // The pulse begins at 0.88 on every call, so each change produces the same brief
        // shrink-and-grow.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(preview, View.SCALE_X, new float[]{0.88F, 1.0F});
         preview = this.fragment.colorPreview;
        if (preview == null) {
            NullChecks.throwUninitialized("colorPreview");
            throw null;
        }

        ObjectAnimator scaleY = android.animation.ObjectAnimator.ofFloat(preview, View.SCALE_Y, new float[]{0.88F, 1.0F});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(150);
        animatorSet.start();
        TextView textView = this.fragment.colorHex;
        if (textView == null) {
            NullChecks.throwUninitialized("colorHex");
            throw null;
        }

        // Masking with 0xFFFFFF removes the alpha, so the hex shows RGB only: 0x80FF8000 is shown
        // as #FF8000.
        int third = newColor & 16777215;
        MathHelpers.formatInto(new Object[]{third}, 1, "#%06X", textView);
        textView = this.fragment.colorRgb;
        if (textView == null) {
            NullChecks.throwUninitialized("colorRgb");
            throw null;
        }

        int first = Color.red(newColor);
        int second = Color.green(newColor);
        third = Color.blue(newColor);
        // Alpha is also left out here; 0xFF336699 reads rgb(51, 102, 153).
        textView.setText(MathHelpers.buildMixedString("rgb(", first, ", ", second, ", ").append(third).append(")").toString());
        textView = this.fragment.colorHsv;
        if (textView == null) {
            NullChecks.throwUninitialized("colorHsv");
            throw null;
        }

        first = Color.red(newColor);
        second = Color.green(newColor);
        third = Color.blue(newColor);
        float[] components = new float[3];
        // Color.rgb rebuilds the colour with full alpha before converting, while the HSL step
        // passes newColor directly; both conversions use only the RGB channels.
        Color.colorToHSV(Color.rgb(first, second, third), components);
        // Values are truncated: 0xFF336699 gives hue 210, saturation 66 (from 0.667) and value 60.
        first = (int) components[0];
        second = (int) (components[1] * 100.0F);
        int brightness = (int) (components[2] * 100.0F);
        textView.setText(
                MathHelpers.buildMixedString("hsv(", first, "°, ", second, "%, ").append(brightness).append("%)").toString());
         textView = this.fragment.colorHsl;
        if (textView == null) {
            NullChecks.throwUninitialized("colorHsl");
            throw null;
        }

        components = new float[3];
        // The same truncation applies, e.g. pure red 0xFFFF0000 reads hsl(0°, 100%, 50%).
        ColorUtils.colorToHSL(newColor, components);
        first = (int) components[0];
        second = (int) (components[1] * 100.0F);
        third = (int) (components[2] * 100.0F);
        textView.setText(
                MathHelpers.buildMixedString("hsl(", first, "°, ", second, "%, ").append(third).append("%)").toString());
    }
}
