/*
 * Dialog for adding a lucky-wheel item, with a name field, a color preview and a color picker.
 * onViewCreated puts the preview, picker and name field into ViewRef holders shared by the
 * listeners. ColorChangeListener copies picked colors onto the preview, and
 * ColorPreviewToggleListener shows or hides the picker when the preview is tapped. The first
 * button hands the name and preview holders to ActionClickListener mode 2, and the second goes to
 * ClickActionHandler mode 22.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import app.colorpicker.ActionClickListener;
import app.dispatch.ClickActionHandler;

import com.skydoves.colorpickerview.ColorPickerView;
import com.obvarel.thetoolsapp.R;

import runtime.ViewRef;

import np.NPFog;

public final class LuckyWheelAddItemDialog extends DialogFragment {
    public WheelItemsHolder wheel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        return layoutInflater.inflate(R.layout.dialog_lucky_wheel_add_item, viewGroup);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT). The transparent
            // background is set here too, because onCreateView skips it when the window is absent.
            window.setLayout(-1, -2);
            Window window2 = dialog.getWindow();
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        Button button = view.findViewById(NPFog.d(2132281721));
        View findViewById = view.findViewById(NPFog.d(2132282197));
        // The views go into shared holders so that the picker listener, the toggle and the button
        // listener all reach the same view objects.
        ViewRef previewRef = new ViewRef();
        previewRef.value = view.findViewById(NPFog.d(2132281654));
        ViewRef pickerRef = new ViewRef();
        pickerRef.value = view.findViewById(NPFog.d(2132282214));
        ViewRef nameRef = new ViewRef();
        nameRef.value = view.findViewById(NPFog.d(2132281404));
        ((ColorPickerView) pickerRef.value).setColorListener(new ColorChangeListener(pickerRef, previewRef, 0));
        ((View) previewRef.value).setOnClickListener(new ColorPreviewToggleListener(pickerRef, 0));
        button.setOnClickListener(new ActionClickListener(nameRef, previewRef, this, 2));
        findViewById.setOnClickListener(new ClickActionHandler(this, 22));
    }
}
