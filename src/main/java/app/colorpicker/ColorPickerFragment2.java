/*
 * Builds a picker screen in which a ColorPickerView, with brightness and alpha sliders attached,
 * reports colours to a ColorInfoListener that is given the HEX, RGB, HSV and HSL text views. Each
 * view is placed in its own ViewRef holder, and those holders are shared with the click listeners,
 * which read the picker's current colour when clicked. Tapping the HEX text runs an
 * ActionClickListener, and the RGB, HSV and HSL texts open value dialogs through
 * ColorDialogClickListener types 0, 1 and 2. No fields are kept; the holders stay alive through
 * the listeners that reference them.
 */
package app.colorpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import runtime.ViewRef;

import np.NPFog;

public final class ColorPickerFragment2 extends Fragment {

    public @Override final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        inflater.getClass();
        View inflate = inflater.inflate(NPFog.d(2132740813), container, false);
        ViewRef hexRef = new ViewRef();
        int identifier = NPFog.d(2132281467);
        hexRef.value = inflate.findViewById(identifier);
        // getClass() on each value throws NullPointerException at once if the id is missing from
        // the layout; holder, rgbHolder and the similar names are only aliases of these refs.
        hexRef.value.getClass();
        ViewRef rgbRef = new ViewRef();
        ViewRef holder = hexRef;
        int identifier2 = NPFog.d(2132281829);
        rgbRef.value = inflate.findViewById(identifier2);
        ViewRef rgbHolder = rgbRef;
        rgbRef.value.getClass();
        ViewRef hsvRef = new ViewRef();
        int identifier3 = NPFog.d(2132281460);
        hsvRef.value = inflate.findViewById(identifier3);
        ViewRef hsvHolder = hsvRef;
        hsvRef.value.getClass();
        ViewRef hslRef = new ViewRef();
        int identifier4 = NPFog.d(2132281463);
        hslRef.value = inflate.findViewById(identifier4);
        ViewRef hslHolder = hslRef;
        hslRef.value.getClass();
        ViewRef pickerRef = new ViewRef();
        int identifierColorPicker = NPFog.d(2132282214);
        pickerRef.value = inflate.findViewById(identifierColorPicker);
        ViewRef colorPicker = pickerRef;
        colorPicker.value.getClass();
        // The casts below throw ClassCastException if the layout puts a different view type at
        // these ids.
        View alphaView = inflate.findViewById(NPFog.d(2132281904));
        alphaView.getClass();
        View alphaSlideBar = alphaView;
        AlphaSlideBar alphaSlideBar1 = (AlphaSlideBar) alphaSlideBar;
        View brightnessView = inflate.findViewById(NPFog.d(2132282085));
        brightnessView.getClass();
        View brightnessSlide = brightnessView;
        BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) brightnessSlide;
        ((ColorPickerView) colorPicker.value).attachBrightnessSlider(brightnessSlideBar);
        ((ColorPickerView) colorPicker.value).attachAlphaSlider(alphaSlideBar1);
        ((com.skydoves.colorpickerview.ColorPickerView) colorPicker.value).setColorListener(new ColorInfoListener(
                holder,
                rgbHolder,
                hsvHolder,
                 this, hslHolder));
        ((TextView) holder.value).setOnClickListener(
                new ActionClickListener(
                        this,
                        holder,
                        colorPicker, 0));
        ((TextView) rgbHolder.value).setOnClickListener(new ColorDialogClickListener(this, colorPicker));
        ((TextView) hsvHolder.value).setOnClickListener(new ColorDialogClickListener(colorPicker, this, 1));
        ((TextView) hslHolder.value).setOnClickListener(new ColorDialogClickListener(colorPicker, this, 2));
        // The holders point at children of this returned view, so they are valid for as long as
        // this view exists.
        return inflate;
    }

}
