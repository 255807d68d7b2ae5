/*
 * Edits one lucky wheel entry's name and color. The entry comes from the static currentItem, which
 * must be set before the view is created; otherwise onViewCreated throws a NullPointerException.
 * The color picker, a preview swatch and the name box are each stored in the x field of a q_2
 * holder so listeners can share them. Picker changes go to a ColorChangeListener along with the
 * preview, taps on the preview go to a PreviewClickListener, and Done hands the name, the preview
 * and this dialog to a ClickHandler.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.skydoves.colorpickerview.ColorPickerView;
import com.obvarel.thetoolsapp.R;

import actions.DismissListener;
import obvilor.ClickHandler;
import df.q_2;
import models.LuckyWheelItem;

public final class LuckyWheelItemDialog extends DialogFragment {

    /**
     * Static, so every instance shares it and it outlives any single dialog; a caller assigns it
     * before showing.
     */
    public static LuckyWheelItem currentItem;
    public static int selectedPosition;

    public ItemEditListener parentSheet;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The dialog is built before onCreateView runs; the guard covers the case where the
        // fragment isn't shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window win = getDialog().getWindow();
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The two-argument inflate attaches the layout to container when container is not null,
        // and then returns the container instead of the layout.
        return inflater.inflate(R.layout.dialog_lucky_wheel_edit_item, container);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Width fills the screen and height wraps the content, applied after super.onStart has
            // shown the dialog.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Button done = view.findViewById(R.id.ok);
        final Button cancel = view.findViewById(R.id.close);

        // The swatch starts at the entry's current color, and the picker below starts from the
        // same value so the two match.
        final q_2 preview = new q_2();
        preview.x = view.findViewById(R.id.preview_color);
        ((View) preview.x).setBackgroundColor(currentItem.color);


        final q_2 picker = new q_2();
        picker.x = view.findViewById(R.id.colorPickerView);
        ((ColorPickerView) picker.x).setInitialColor(currentItem.color);

        // Each holder's x is cast to the view type needed at each use.
        final q_2 editText = new q_2();
        editText.x = view.findViewById(R.id.item_name);
        ((EditText) editText.x).setText(currentItem.name);

        ((ColorPickerView) picker.x).setColorListener(new ColorChangeListener(picker, preview, 1));

        ((View) preview.x).setOnClickListener(new PreviewClickListener(picker, 1));

        // Done gets the name and preview holders plus this dialog and 3.
        done.setOnClickListener(new ClickHandler(editText, preview, this, 3));

        // The close button's listener is built from this dialog and 25.
        cancel.setOnClickListener(new DismissListener(this, 25));
    }
}
