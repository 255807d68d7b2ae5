/*
 * Shows one picked colour in four notations at once, writing hex, RGB, HSV and HSL strings into
 * the text views held by its four ViewRefs.
 */
package app.colorpicker;

import android.graphics.Color;
import android.widget.TextView;

import app.calculator.MathHelpers;

import callbacks.ColorCallback;

import colordialog.ColorPickEvent;

import androidx.core.graphics.ColorUtils;

import runtime.ViewRef;

public final class ColorInfoListener implements ColorCallback {
    public final ViewRef hexView;
    public final ViewRef hslView;
    public final ViewRef hsvView;
    public final ViewRef rgbView;

    public ColorInfoListener(ViewRef hexView, ViewRef rgbView, ViewRef hsvView, ColorPickerFragment2 fragment, ViewRef hslView) {
        this.hexView = hexView;
        this.rgbView = rgbView;
        this.hsvView = hsvView;
        this.hslView = hslView;
    }

    @Override
    public final void onColorChanged(ColorPickEvent event) {
        // Masking with 16777215 drops the alpha, so 0x803366CC is written as #3366CC.
        app.calc.LineUtils.setFormattedText(new Object[]{event.color & 16777215}, 1, "#%06X", (TextView) this.hexView.value);
        TextView rgb = (TextView) this.rgbView.value;
        int[] cmps = event.components;
        // Components 1 to 3 are read as red, green and blue; index 0 is not used here.
        rgb.setText(MathHelpers.buildMixedString("rgb(", cmps[1], ",", cmps[2], ",").append(cmps[3]).append(")").toString());
        TextView hsvText = (TextView) this.hsvView.value;
        float[] hsv = new float[3];
        Color.colorToHSV(Color.rgb(cmps[1], cmps[2], cmps[3]), hsv);
        // Saturation and value are scaled to percent and truncated, so 0.456 shows as 45; hue is
        // truncated to whole degrees.
        hsvText.setText(MathHelpers.buildMixedString("hsv(", (int) hsv[0], "\u00b0,", (int) (hsv[1] * 100.0f), "%,").append((int) (hsv[2] * 100.0f)).append("%)").toString());
        TextView hslText = (TextView) this.hslView.value;
        float[] hsl = new float[3];
        // HSL is taken from the full colour int while HSV is rebuilt from the components, so the
        // two must describe the same colour to agree.
        ColorUtils.colorToHSL(event.color, hsl);
        hslText.setText(MathHelpers.buildMixedString("hsl(", (int) hsl[0], "\u00b0,", (int) (hsl[1] * 100.0f), "%,").append((int) (hsl[2] * 100.0f)).append("%)").toString());
    }
}
