// Short name that the code uses for the colour picker library's ColorPickerDialog.Builder, with
// the settings open as fields the way the shrunk code sets them: create() hands them on.
package colordialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;

import alert.AlertParams;

public class ColorPickerDialogBuilder extends ColorPickerDialog.Builder {
    public final AlertParams params;
    public final ColorPickerView colorPickerView;
    public boolean showAlpha = true;
    public boolean showBrightness = true;
    /** The space under the picker, in pixels. */
    public int initialColor;

    public ColorPickerDialogBuilder(Context context) {
        super(context);
        params = new AlertParams(getContext());
        colorPickerView = getColorPickerView();
    }

    @Override
    public AlertDialog create() {
        if (params.title != null) {
            setTitle(params.title);
        }
        attachAlphaSlideBar(showAlpha);
        attachBrightnessSlideBar(showBrightness);
        if (initialColor > 0) {
            setBottomSpace(Math.round(initialColor / getContext().getResources().getDisplayMetrics().density));
        }
        return super.create();
    }
}
