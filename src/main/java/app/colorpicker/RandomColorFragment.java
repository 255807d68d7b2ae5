/*
 * Shows a picker with a brightness slider that starts on a random opaque colour; through
 * ColorChangeListener it repaints a background panel with each colour and labels it Light or Dark.
 * applyColor sets the panel colour, writes the hex code and picks black or white text for
 * contrast. It is also called directly for the starting colour, so the panel and labels match
 * before any picker event. Every view field is assigned in onCreateView and must be set before
 * applyColor or getHexCode runs.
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

import app.dispatch.ClickActionHandler;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import java.util.Random;

import checks.NullChecks;

import np.NPFog;

public final class RandomColorFragment extends Fragment {

    public LinearLayout background;

    public ColorPickerView colorPicker;

    public TextView hexCode;

    public TextView colorText;

    /**
     * Rec. 601 weights give a luma from 0 to 255; 1 - luma/255 below 0.5 means a luma above 127.5,
     * which counts as Light with black text, and anything else, including exactly 127.5, counts as
     * Dark with white text. Yellow 0xFFFFFF00 gives 225.9 and is Light, while blue 0xFF0000FF
     * gives 29.1 and is Dark.
     */
    public final void applyColor(int newColor) {
        // Perceived luminance decides whether the colour counts as light or dark
        double lumaValue = Color.red(newColor) * 0.299 + Color.green(newColor) * 0.587 + Color.blue(newColor) * 0.114;
        if (1 - lumaValue / 255 < 0.5) {
            // The alpha is masked off so only six hex digits show; the two branches differ only in
            // the label and in black or white text.
            this.getHexCode().setText(String.format("#%06X", (0xFFFFFF & newColor)));
            this.getHexCode().setTextColor(Color.BLACK);
            TextView label = this.colorText;
            if (label == null) {
                NullChecks.throwUninitialized("ColorText");
                throw null;
            }
            label.setText("Light");
            label = this.colorText;
            if (label == null) {
                NullChecks.throwUninitialized("ColorText");
                throw null;
            }

            label.setTextColor(Color.BLACK);
            View panel = this.background;
            if (panel == null) {
                NullChecks.throwUninitialized("Background");
                throw null;
            }

            panel.setBackgroundColor(newColor);
        } else {
            this.getHexCode().setText(String.format("#%06X", (0xFFFFFF & newColor)));
            this.getHexCode().setTextColor(Color.WHITE);
            TextView label = this.colorText;
            if (label == null) {
                NullChecks.throwUninitialized("ColorText");
                throw null;
            }

            label.setText("Dark");
            label = this.colorText;
            if (label == null) {
                NullChecks.throwUninitialized("ColorText");
                throw null;
            }

            label.setTextColor(Color.WHITE);
            View panel = this.background;
            if (panel == null) {
                NullChecks.throwUninitialized("Background");
                throw null;
            }

            panel.setBackgroundColor(newColor);
        }

    }

    /**
     * Returns hexCode, failing through NullChecks with the name HexCode if onCreateView has not
     * assigned it yet.
     */
    public final TextView getHexCode() {
        TextView textView = this.hexCode;
        if (textView == null) {
            NullChecks.throwUninitialized("HexCode");
            throw null;
        }

        return textView;
    }

    public @Override
    final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View inflate = inflater.inflate(NPFog.d(2132740803), container, false);
        // Each getClass() throws NullPointerException at once if the id is missing from the
        // layout.
        View found = inflate.findViewById(NPFog.d(2132281933));
        found.getClass();
        this.hexCode = (TextView) found;

        found = inflate.findViewById(NPFog.d(2132281923));
        found.getClass();
        this.colorText = (TextView) found;

        found = inflate.findViewById(NPFog.d(2132282079));
        found.getClass();
        this.background = (LinearLayout) found;

        found = inflate.findViewById(NPFog.d(2132282214));
        found.getClass();
        this.colorPicker = (ColorPickerView) found;

        found = inflate.findViewById(NPFog.d(2132282085));
        found.getClass();
        BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) found;

        ColorPickerView colorPicker = this.colorPicker;
        if (colorPicker == null) {
            NullChecks.throwUninitialized("color_picker");
            throw null;
        }

        colorPicker.attachBrightnessSlider(brightnessSlideBar);

        colorPicker = this.colorPicker;
        if (colorPicker == null) {
            NullChecks.throwUninitialized("color_picker");
            throw null;
        }

        colorPicker.setColorListener(new ColorChangeListener(this, 2));

        this.getHexCode().setOnClickListener(new ClickActionHandler(this, 17));

        // nextInt(256) yields 0 to 255 for each channel and alpha is fixed at 255, so the start
        // colour is always opaque and usually differs on each creation.
        Random rand = new Random();
        int randomColor = Color.argb(255, rand.nextInt(256), rand.nextInt(256), rand.nextInt(256));

        colorPicker = this.colorPicker;
        if (colorPicker == null) {
            NullChecks.throwUninitialized("color_picker");
            throw null;
        }

        // setInitialColor moves the picker to the random colour, and applyColor paints the panel
        // and labels for it straight away.
        colorPicker.setInitialColor(randomColor);
        this.applyColor(randomColor);
        return inflate;
    }
}
