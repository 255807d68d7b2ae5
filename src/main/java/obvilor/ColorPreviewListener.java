/*
 * Receives each color the image picker reports and updates the fragment's preview: it sets the
 * background, plays a short scale pop, and writes the color as HEX, RGB, HSV and HSL strings. It
 * reaches those views through public fields of ImageColorPickerFragment, so they must be assigned
 * before the first callback.
 */
package obvilor;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ColorPreviewListener implements va.b_2 {

    public final ImageColorPickerFragment fragment;

    public ColorPreviewListener(ImageColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(int color) {
        fragment.colorPreview.setBackgroundColor(color);

        // Scale pop animation
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(fragment.colorPreview, View.SCALE_X, 0.88f, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(fragment.colorPreview, View.SCALE_Y, 0.88f, 1f);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(scaleXAnim, scaleYAnim);
        // Both axes grow from 88% to full size together over 150 ms.
        animSet.setDuration(150);
        animSet.start();

        // HEX #RRGGBB
        String hex = String.format("#%06X", (0xFFFFFF & color));
        // Masking with 0xFFFFFF drops the alpha byte, so 0x80FF8000 is shown as #FF8000.
        fragment.hexCodeText.setText(hex);

        // RGB(r, g, b)
        int r = android.graphics.Color.red(color);
        int g = android.graphics.Color.green(color);
        int b = android.graphics.Color.blue(color);
        fragment.rgbCodeText.setText("rgb(" + r + ", " + g + ", " + b + ")");

        // HSV(H°, S%, V%)
        // android.graphics.Color.colorToHSV expects an int color (ARGB) and fills the float[]
        float[] hsv = new float[3];
        // Color.rgb forces alpha to 255 before conversion, and the int casts below truncate, so a
        // saturation of 0.996 shows as 99%.
        android.graphics.Color.colorToHSV(android.graphics.Color.rgb(r, g, b), hsv);
        int huePct = (int) hsv[0]; // hue in degrees
        int satPct = (int) (hsv[1] * 100);
        int valPct = (int) (hsv[2] * 100);
        fragment.hsvCodeText.setText("hsv(" + huePct + "°, " + satPct + "%, " + valPct + "%)");

        // HSL(H°, S%, L%)
        float[] hsl = new float[3];
        g0.a_2.d(color, hsl);
        int hslHue = (int) hsl[0];
        int hslSat = (int) (hsl[1] * 100);
        int hslLight = (int) (hsl[2] * 100);
        fragment.hslCodeText.setText("hsl(" + hslHue + "°, " + hslSat + "%, " + hslLight + "%)");
    }
}
