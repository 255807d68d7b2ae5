/*
 * Inflates the color picker screen, attaches the brightness and alpha sliders to the picker, and
 * wires one color listener plus click handlers onto the four code text views. The text views and
 * the picker are wrapped in q_2 holders, so the same references reach both the color listener and
 * the click handlers built from them.
 */
package obvilor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.obvarel.thetoolsapp.R;

import df.q_2;

public final class ColorPickerFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves it to the fragment to add this view to the
        // container; the inflated root is returned at the end.
        View root = inflater.inflate(
                R.layout.fragment_color_tools_color_picker,
                container,
                false);

        // Views are held in refs shared with the listeners
        q_2 hexCodeText = new q_2();

        hexCodeText.x = root.findViewById(R.id.hex_code);
        q_2 rgbCodeText = new q_2();
        rgbCodeText.x = root.findViewById(R.id.rgb_code);
        q_2 hsvCodeText = new q_2();
        hsvCodeText.x = root.findViewById(R.id.hsv_code);
        q_2 hslCodeText = new q_2();
        hslCodeText.x = root.findViewById(R.id.hsl_code);

        q_2 colorPickerContainer = new q_2();
        // All four click handlers created below receive this same holder, alongside the fragment.
        colorPickerContainer.x = root.findViewById(R.id.colorPickerView);

        AlphaSlideBar alphaSlide =
                root.findViewById(R.id.alphaSlideBar);

        // The sliders go straight into typed locals because only the picker uses them, unlike the
        // views wrapped in q_2 holders.
        BrightnessSlideBar brightnessSlide =
                root.findViewById(R.id.brightnessSlide);

        ((ColorPickerView) colorPickerContainer.x).attachBrightnessSlider(brightnessSlide);
        ((ColorPickerView) colorPickerContainer.x).attachAlphaSlider(alphaSlide);

        ((ColorPickerView) colorPickerContainer.x).setColorListener(new ColorSyncListener(hexCodeText, rgbCodeText, hsvCodeText, this, hslCodeText));

        ((TextView) hexCodeText.x).setOnClickListener(new ClickHandler(this, hexCodeText, colorPickerContainer, 0));
        ((TextView) rgbCodeText.x).setOnClickListener(
                new ClickAction(this, colorPickerContainer));

        ((TextView) hsvCodeText.x).setOnClickListener(
                new ClickAction(colorPickerContainer, this, 1));
        ((TextView) hslCodeText.x).setOnClickListener(
                new ClickAction(colorPickerContainer, this, 2));

        return root;
    }
}
