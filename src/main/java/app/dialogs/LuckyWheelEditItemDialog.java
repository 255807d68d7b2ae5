/*
 * Edit form of the lucky-wheel item dialog. It prefills the name field, the color preview and the
 * color picker from the static item, then wires the same holder-sharing listeners as the add
 * dialog. The first button goes to ActionClickListener mode 3 and the second to ClickActionHandler
 * mode 25. item must be assigned before the view is created. item and selectedIndex are static, so
 * every instance shares them and the latest assignment wins.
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
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.colorpicker.ActionClickListener;
import app.dispatch.ClickActionHandler;

import com.skydoves.colorpickerview.ColorPickerView;
import com.obvarel.thetoolsapp.R;

import runtime.NullChecks;
import runtime.ViewRef;

import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.model.LuckyItem;

import np.NPFog;

public final class LuckyWheelEditItemDialog extends DialogFragment {
    public WheelItemsHolder wheel;
    /**
     * Read three times in onViewCreated. A null item stops at the first check, before any view is
     * changed.
     */
    public static LuckyItem item;
    public static int selectedIndex;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return layoutInflater.inflate(R.layout.dialog_lucky_wheel_edit_item, viewGroup);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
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
        ViewRef previewRef = new ViewRef();
        previewRef.value = view.findViewById(NPFog.d(2132281654));
        if (LuckyWheelEditItemDialog.item == null) {
            NullChecks.throwUninitialized("item");
            throw null;
        }
        ((View) previewRef.value).setBackgroundColor(LuckyWheelEditItemDialog.item.color);
        ViewRef pickerRef = new ViewRef();
        pickerRef.value = view.findViewById(NPFog.d(2132282214));
        if (LuckyWheelEditItemDialog.item == null) {
            NullChecks.throwUninitialized("item");
            throw null;
        }
        ((ColorPickerView) pickerRef.value).setInitialColor(LuckyWheelEditItemDialog.item.color);
        ViewRef nameRef = new ViewRef();
        nameRef.value = view.findViewById(NPFog.d(2132281404));
        if (LuckyWheelEditItemDialog.item == null) {
            NullChecks.throwUninitialized("item");
            throw null;
        }
        ((EditText) nameRef.value).setText(LuckyWheelEditItemDialog.item.topText);
        ((ColorPickerView) pickerRef.value).setColorListener(new ColorChangeListener(pickerRef, previewRef, 1));
        ((View) previewRef.value).setOnClickListener(new ColorPreviewToggleListener(pickerRef, 1));
        button.setOnClickListener(new ActionClickListener(nameRef, previewRef, this, 3));
        // The second button goes to its own ClickActionHandler mode, distinct from the add
        // dialog's 22.
        findViewById.setOnClickListener(new ClickActionHandler(this, 25));
    }
}
