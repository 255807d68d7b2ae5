/*
 * Shows a color picker that starts at a random opaque color and labels the current color Light or
 * Dark, with a matching hex code, text color and background. onCreateView binds the views,
 * attaches the brightness slider, and registers a PreviewUpdater on the picker and a
 * DismissListener on the hex code. It then seeds both the picker and the labels with the same
 * random color through applyColor.
 */
package obvilor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import callbacks.DismissListener;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.obvarel.thetoolsapp.R;

public final class RandomColorFragment extends Fragment {

    public LinearLayout backgroundView;
    public TextView hexCodeView;
    public TextView colorTextView;
    public ColorPickerView colorPickerView;
    public TextView getHexCodeView() {
        return hexCodeView;
    }

    public void applyColor(int color) {
        // Perceived brightness (ITU-R BT.601 weights)
        double brightness;
        brightness = Color.red(color) * 0.299;
        brightness += Color.green(color) * 0.587;
        brightness += Color.blue(color) * 0.114;
        // The test passes when brightness is above 127.5. Pure yellow 0xFFFF00 gives 255*0.299 +
        // 255*0.587 = 225.93, so it is Light and gets black (-16777216) text. Pure blue gives
        // 29.07, so it is Dark and gets white (-1) text.
        if (1 - brightness / 255 < 0.5) {
            // Masking with 16777215 (0xFFFFFF) drops the alpha byte, so exactly six hex digits are
            // shown.
            getHexCodeView().setText(
                    String.format("#%06X", color & 16777215));
            getHexCodeView().setTextColor(-16777216);
            this.colorTextView.setText("Light");
            this.colorTextView.setTextColor(-16777216);
            this.backgroundView.setBackgroundColor(color);
        } else {
            getHexCodeView().setText(

                    String.format("#%06X", color & 16777215));
            getHexCodeView().setTextColor(-1);
            this.colorTextView.setText("Dark");
            this.colorTextView.setTextColor(-1);
            this.backgroundView.setBackgroundColor(color);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View v = inflater.inflate(R.layout.fragment_color_tools_is_color_darken, container, false);

        View view = v.findViewById(R.id.ColorCode);

        this.hexCodeView = (TextView) view;



        view = v.findViewById(R.id.ColorText);
        this.colorTextView = (TextView) view;
        
        view = v.findViewById(R.id.background_color);
        this.backgroundView = (LinearLayout) view;

        view = v.findViewById(R.id.colorPickerView);
        this.colorPickerView = (ColorPickerView) view;

        BrightnessSlideBar brightnessSlideBar = v.findViewById(R.id.brightnessSlide);

        this.colorPickerView.attachBrightnessSlider(brightnessSlideBar);

        this.colorPickerView.setColorListener(new PreviewUpdater(this, 2));


        getHexCodeView().setOnClickListener(
                new DismissListener(this, 17));

        java.util.Random random = new java.util.Random();
        int colorHex = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));

        this.colorPickerView.setInitialColor(colorHex);
        // Calling applyColor directly makes the labels and background show the starting color
        // before any pick is made.
        applyColor(colorHex);

        return v;
    }
}
