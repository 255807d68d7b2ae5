/*
 * Shows two randomly chosen colours and their half-and-half blend, each as a swatch labelled with
 * its hex code in black or white text depending on brightness. onCreateView binds the views, picks
 * the colours and calls updateColors, which must run after binding because it throws on a missing
 * label. The picker listeners change color1 or color2 and call updateColors again, and tapping the
 * result copies its hex text.
 */
package app.colorpicker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.core.graphics.ColorUtils;

import checks.NullChecks;

import java.util.Random;

import np.NPFog;

public final class ColorPickerFragment extends Fragment {

    /**
     * Label for the blend; read through getResultView, which throws when it is unset.
     */
    public TextView resultText;

    public int color1;

    public int color2;

    /**
     * Blend of color1 and color2, recomputed on each updateColors call.
     */
    public int mixedColor;

    /**
     * Click target that opens the picker for color1.
     */
    public LinearLayout color1Layout;

    public LinearLayout color2Layout;

    public TextView color1Text;

    public TextView color2Text;

    /**
     * Redraws both labels and the result: each gets black or white text chosen by isDark, its
     * colour as background, and its hex code without alpha.
     */
    public final void updateColors() {
        boolean dark1 = isDark(color1);
        TextView textView = color1Text;
        if (dark1) {
            if (textView == null) {
                NullChecks.reportNull("txt_color_1");
                throw null;
            }
            // As ARGB ints, -1 is opaque white and -16777216 is opaque black.
            textView.setTextColor(-1);
        } else {
            if (textView == null) {
                NullChecks.reportNull("txt_color_1");
                throw null;
            }
            textView.setTextColor(-16777216);
        }
        boolean dark2 = isDark(color2);
        TextView textView2 = color2Text;
        if (dark2) {
            if (textView2 == null) {
                NullChecks.reportNull("txt_color_2");
                throw null;
            }
            textView2.setTextColor(-1);
        } else {
            if (textView2 == null) {
                NullChecks.reportNull("txt_color_2");
                throw null;
            }
            textView2.setTextColor(-16777216);
        }
        TextView textView3 = color1Text;
        if (textView3 == null) {
            NullChecks.reportNull("txt_color_1");
            throw null;
        }
        textView3.setBackgroundColor(color1);
        TextView textView4 = color1Text;
        if (textView4 == null) {
            NullChecks.reportNull("txt_color_1");
            throw null;
        }
        textView4.setText(String.format("#%06X", Integer.valueOf(color1 & 16777215)));
        TextView textView5 = color2Text;
        if (textView5 == null) {
            NullChecks.reportNull("txt_color_2");
            throw null;
        }
        textView5.setBackgroundColor(color2);
        TextView textView6 = color2Text;
        if (textView6 == null) {
            NullChecks.reportNull("txt_color_2");
            throw null;
        }
        textView6.setText(String.format("#%06X", Integer.valueOf(color2 & 16777215)));
        // A ratio of 0.5 averages each channel and truncates, so red FFFF0000 and blue FF0000FF
        // give FF7F007F.
        mixedColor = ColorUtils.blendARGB(color1, color2, 0.5f);
        if (isDark(mixedColor)) {
            getResultView().setTextColor(-1);
        } else {
            getResultView().setTextColor(-16777216);
        }
        getResultView().setBackgroundColor(mixedColor);
        getResultView().setText(String.format("#%06X", Integer.valueOf(mixedColor & 16777215)));
    }

    /**
     * Returns the result label, raising a NullPointerException through throw null when the view
     * has not been bound.
     */
    public final TextView getResultView() {
        TextView textView = resultText;
        if (textView != null) {
            return textView;
        }
        NullChecks.reportNull("txt_color_resault");
        throw null;
    }

    /**
     * Returns true when the colour is dark enough to be shown with white text.
     */
    public final boolean isDark(int color) {
        double red = Color.red(color) * 0.299;
        double redGreen = Color.green(color) * 0.587 + red;
        // Weighted brightness uses 0.299, 0.587 and 0.114 for red, green and blue, and alpha is
        // ignored. The colour counts as dark when the sum is at most 127.5, so grey 127 is dark
        // and grey 128 is light.
        return !(1 - (Color.blue(color) * 0.114 + redGreen) / 255 < 0.5);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calling getClass() on the inflater and on each found view throws a NullPointerException
        // at once if it is null.
        inflater.getClass();
        View inflate = inflater.inflate(NPFog.d(2132740814), container, false);
        View findViewById = inflate.findViewById(NPFog.d(2132282210));
        findViewById.getClass();
        color1Layout = (LinearLayout) findViewById;
        View findViewById2 = inflate.findViewById(NPFog.d(2132282209));
        findViewById2.getClass();
        color2Layout = (LinearLayout) findViewById2;
        View findViewById3 = inflate.findViewById(NPFog.d(2132283049));
        findViewById3.getClass();
        color1Text = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(NPFog.d(2132283048));
        findViewById4.getClass();
        color2Text = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(NPFog.d(2132282239));
        findViewById5.getClass();
        resultText = (TextView) findViewById5;
        Random random = new Random();
        // nextInt(256) yields 0 to 255 per channel with alpha fixed at 255, so both starting
        // colours are opaque.
        color1 = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        color2 = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        // Runs only after all five views are bound, since it reads both labels and the result
        // view.
        updateColors();
        LinearLayout linearLayout = color1Layout;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new PickerClickListener(this, 0));
            LinearLayout linearLayout2 = color2Layout;
            if (linearLayout2 != null) {
                linearLayout2.setOnClickListener(new PickerClickListener(this, 1));
                // Modes 0 and 1 open the picker for the first and second colour, and mode 2 copies
                // the blend's hex text.
                getResultView().setOnClickListener(new PickerClickListener(this, 2));
                return inflate;
            }
            NullChecks.reportNull("color_2");
            throw null;
        }
        NullChecks.reportNull("color_1");
        throw null;
    }
}
