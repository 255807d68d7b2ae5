/*
 * Opens a colour picker dialog for one swatch when it is tapped. The dialog uses the context of
 * the holder's a view, shows a brightness slide bar but no alpha one, and starts on the adapter's
 * colour at the stored position; pick passes the result to a ColorSelectedListener for the same
 * adapter and position, and cancel uses DialogButtonListener with action 0, which dismisses.
 */
package app.home.tools;

import android.view.View;

import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;

import r1.x0_2;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;
    public final x0_2 holder;

    public ColorClickListener(int n, ColorAdapter colorAdapter, x0_2 colorDialogHolder) {
        this.holder = colorDialogHolder;
        this.adapter = colorAdapter;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        ColorPickerDialog.Builder colorPickerDialogBuilder = new ColorPickerDialog.Builder(((ColorHolder) holder).a.getContext());
        colorPickerDialogBuilder.setTitle("ColorPicker Dialog");
        
        ColorPickerView colorPickerView = colorPickerDialogBuilder.getColorPickerView();
        if (colorPickerView != null) {
            colorPickerView.setPreferenceName("MyColorPickerDialog");
        }
        colorPickerDialogBuilder.setPositiveButton("pick", new ColorSelectedListener(this.adapter, this.position));
        colorPickerDialogBuilder.setNegativeButton("cancel", new DialogButtonListener(0));
        colorPickerDialogBuilder.attachAlphaSlideBar(false);
        colorPickerDialogBuilder.attachBrightnessSlideBar(true);
        colorPickerDialogBuilder.setBottomSpace(12);
        // The colour is read at tap time, not at bind time, so an earlier pick at this position is
        // what the dialog opens on.
        Object object = this.adapter.colors.get(this.position);
        object.getClass();
        int n = ((Number)object).intValue();
        colorPickerDialogBuilder.getColorPickerView().setInitialColor(n);
        colorPickerDialogBuilder.show();
    }
}
